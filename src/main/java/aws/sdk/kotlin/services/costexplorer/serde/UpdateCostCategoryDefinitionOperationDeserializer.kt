/*
 * Turns an UpdateCostCategoryDefinition HTTP response into a response object or a thrown
 * exception. The deserializer class checks the status first: a non-success status goes to
 * throwUpdateCostCategoryDefinitionError, which never returns, so body parsing only runs on
 * success. The error path maps three known codes to typed exceptions and every other code to a
 * generic one, attaching metadata in each branch. The success path reads two string fields from
 * the JSON body into the builder.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.UpdateCostCategoryDefinitionResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UpdateCostCategoryDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCostCategoryDefinitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateCostCategoryDefinitionResponse {
        if (!call.response.status.isSuccess()) throwUpdateCostCategoryDefinitionError(context, call, payload)
        val builder = UpdateCostCategoryDefinitionResponse.Builder()
        // A missing payload is not an error: the builder is still finished and built, just without
        // fields from the body.
        if (payload != null) {
            deserializeUpdateCostCategoryDefinitionOperationBody(builder, payload)
        }
        // correctErrors runs on the builder before build whether or not a body was read.
        return builder.apply {
            correctErrors()
        }.build()
    }
}

internal fun throwUpdateCostCategoryDefinitionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The wrapped response carries the already-read payload as its body, so each typed exception
    // deserializer can parse it again, and the same wrapped response is used for the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body whose error shape can't be read still throws a CostExplorerException, with the
        // parse failure as its cause and null error details.
        throw CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // LimitExceededException, ServiceQuotaExceededException and ResourceNotFoundException get
    // typed exceptions; any other code, for example ValidationException, falls to the generic
    // branch carrying only the service message.
    when (errorDetails.code) {
        "LimitExceededException" -> {
            val exception = LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "ServiceQuotaExceededException" -> {
            val exception = ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "ResourceNotFoundException" -> {
            val exception = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        else -> {
            val exception = CostExplorerException(errorDetails.message)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }
}

internal fun deserializeUpdateCostCategoryDefinitionOperationBody(builder: UpdateCostCategoryDefinitionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COSTCATEGORYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CostCategoryArn"))
    val EFFECTIVESTART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EffectiveStart"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTCATEGORYARN_DESCRIPTOR)
        field(EFFECTIVESTART_DESCRIPTOR)
    }

    // Keys other than CostCategoryArn and EffectiveStart are skipped, so extra response fields
    // don't fail the read; a null index ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COSTCATEGORYARN_DESCRIPTOR.index -> builder.costCategoryArn = deserializeString()
                // EffectiveStart is stored as the raw string from the body, with no date parsing
                // here.
                EFFECTIVESTART_DESCRIPTOR.index -> builder.effectiveStart = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
