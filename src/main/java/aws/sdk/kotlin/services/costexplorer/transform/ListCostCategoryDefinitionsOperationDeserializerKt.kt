/*
 * Handles the reply body of the list-cost-category-definitions call. The throw routine reads the
 * body once, parses the error code and raises the matching typed exception, always with error
 * metadata attached. The body routine reads the JSON object into the response builder field by
 * field. It keeps only the reference list and the next token, and skips any other keys.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.CostCategoryReference
import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.ListCostCategoryDefinitionsResponse
import aws.sdk.kotlin.services.costexplorer.serde.LimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.deserializeCostCategoryReferenceDocument
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Never returns: each path ends in a throw, which lets the caller treat it as a dead end.
 */
internal suspend fun throwListCostCategoryDefinitionsError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload: ByteArray? = call.response.body.readAll()
    // The body has been read into payload, so this response, rebuilt from those bytes, is what
    // gets passed on instead of the original.
    val wrappedResponse: HttpResponse = call.response.withPayload(payload)
        val errorDetails: ErrorDetails = try {
           RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // If the error body cannot be parsed, the parse failure is kept as the cause and no
            // error details are attached.
            val exception = CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
                        setAseErrorMetadata(exception, wrappedResponse, null)
                        throw exception
        }

        // The exception deserializer gets the copy holding the already-read payload, not the
        // original call.
        val wrappedCall = call.copy(response = wrappedResponse)
        // parse the error code and map to a known exception
        when (errorDetails.code) {
            "LimitExceededException" -> {
                                                        val exception = LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
                                    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
                                    throw exception
            }
            else -> {
                                                    // Any code other than LimitExceededException,
                                                    // including an unknown one, becomes a generic
                                                    // CostExplorerException carrying the parsed message.
                                                    val exception = CostExplorerException(errorDetails.message)
                                    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
                                    throw exception
            }
        }
}

/**
 * Fills only the fields found in the payload, and leaves the rest of the builder as it was.
 */
internal fun deserializeListCostCategoryDefinitionsOperationBody(builder: ListCostCategoryDefinitionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
            val COSTCATEGORYREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CostCategoryReferences"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTCATEGORYREFERENCES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys in whatever order they arrive, until findNextFieldIndex returns null at the
        // end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COSTCATEGORYREFERENCES_DESCRIPTOR.index -> builder.costCategoryReferences =
                    deserializer.deserializeList(COSTCATEGORYREFERENCES_DESCRIPTOR) {
                        val col0 = mutableListOf<CostCategoryReference>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeCostCategoryReferenceDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // A later NextToken key in the same object would overwrite an earlier one.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A labelled break is needed because a plain break inside when would not leave the
                // while loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
