/*
 * Turns the HTTP response for listing cost category resource associations into either a response
 * model or a thrown exception. deserialize checks the status first: any non-success status goes to
 * the error helper, which never returns. A successful payload is read field by field into a
 * builder, which is then corrected and built. Error codes are matched to the two modeled exception
 * types, and any other code becomes a generic service exception carrying the server's message.
 * Response metadata is attached before every throw.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostCategoryResourceAssociation
import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.ListCostCategoryResourceAssociationsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ListCostCategoryResourceAssociationsOperationDeserializer : HttpDeserializer.NonStreaming<ListCostCategoryResourceAssociationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCostCategoryResourceAssociationsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListCostCategoryResourceAssociationsError(context, call, payload)
        }
        val builder = ListCostCategoryResourceAssociationsResponse.Builder()
        
        // A null payload leaves every field unset, and correctErrors then runs on the empty
        // builder before build.
        if (payload != null) {
            deserializeListCostCategoryResourceAssociationsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwListCostCategoryResourceAssociationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the payload that was already read, and the per-code deserializers
    // and the metadata call receive that wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error headers or body cannot be parsed, a generic exception wrapping the parse
    // failure is thrown, with no error details attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeListCostCategoryResourceAssociationsOperationBody(builder: ListCostCategoryResourceAssociationsResponse.Builder, payload: ByteArray) {

    val deserializer = JsonDeserializer(payload)
    val COSTCATEGORYRESOURCEASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CostCategoryResourceAssociations"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTCATEGORYRESOURCEASSOCIATIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they appear until findNextFieldIndex returns null at
        // the end of the object. Unknown keys are skipped, so extra fields in the response do not
        // make parsing fail.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COSTCATEGORYRESOURCEASSOCIATIONS_DESCRIPTOR.index -> {
                     builder.costCategoryResourceAssociations = deserializer.deserializeList(COSTCATEGORYRESOURCEASSOCIATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<CostCategoryResourceAssociation>()
                        while (hasNextElement()) { 
                            // A null element inside the associations array aborts the whole
                            // response with a DeserializationException instead of being dropped.
                            val el0 = if (nextHasValue()) { deserializeCostCategoryResourceAssociationDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'CostCategoryResourceAssociations'.")
                            col0.add(el0)
                        }
                        col0
                    }
                }
                // If the key repeats, a later NextToken overwrites an earlier one.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
