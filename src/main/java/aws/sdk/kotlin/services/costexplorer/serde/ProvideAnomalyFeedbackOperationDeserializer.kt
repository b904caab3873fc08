/*
 * Decodes the ProvideAnomalyFeedback HTTP response. A success body becomes a
 * ProvideAnomalyFeedbackResponse holding the AnomalyId, and a non-success response becomes a
 * thrown CostExplorerException or LimitExceededException. deserialize checks the status before
 * touching the body, and the throwing function never returns, so the builder is only reached for
 * success statuses.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.ProvideAnomalyFeedbackResponse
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

internal class ProvideAnomalyFeedbackOperationDeserializer : HttpDeserializer.NonStreaming<ProvideAnomalyFeedbackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ProvideAnomalyFeedbackResponse {
        if (!call.response.status.isSuccess()) throwProvideAnomalyFeedbackError(context, call, payload)
        val builder = ProvideAnomalyFeedbackResponse.Builder()
        // A null payload on success leaves anomalyId unset.
        if (payload != null) deserializeProvideAnomalyFeedbackOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

internal fun throwProvideAnomalyFeedbackError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Both the wrapped response and a call copy that carries it are needed: the typed exception
    // deserializer takes the call, and the metadata calls take the response.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error yields a generic exception, with the parse
        // failure as its cause and null error details.
        throw CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // The parsed code picks the exception type. For example, the code LimitExceededException makes
    // the payload be parsed again for its Message, while any other code keeps only the message
    // found by the generic parser.
    val ex: CostExplorerException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so both the typed and the generic branch
    // carry the response and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeProvideAnomalyFeedbackOperationBody(builder: ProvideAnomalyFeedbackResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ANOMALYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // AnomalyId is the only key kept, and a repeat of it overwrites the earlier value.
                ANOMALYID_DESCRIPTOR.index -> builder.anomalyId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
