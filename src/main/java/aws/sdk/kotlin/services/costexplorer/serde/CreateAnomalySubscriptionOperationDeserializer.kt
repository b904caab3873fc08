/*
 * Turns the HTTP response of CreateAnomalySubscription into either a response object or a thrown
 * exception. A non-success status goes to throwCreateAnomalySubscriptionError, whose Nothing
 * return type means the code after that call runs only for success statuses. On success, a
 * non-null body is parsed for SubscriptionArn into the response builder, and a null body yields a
 * response with no ARN.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.CreateAnomalySubscriptionResponse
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

internal class CreateAnomalySubscriptionOperationDeserializer : HttpDeserializer.NonStreaming<CreateAnomalySubscriptionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAnomalySubscriptionResponse {
        if (!call.response.status.isSuccess()) throwCreateAnomalySubscriptionError(context, call, payload)
        val builder = CreateAnomalySubscriptionResponse.Builder()
        if (payload != null) deserializeCreateAnomalySubscriptionOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

internal fun throwCreateAnomalySubscriptionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so it is attached back onto a copy of the call.
    // That way the typed exception deserializer and the error metadata both see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, a generic CostExplorerException wrapping the
        // cause is thrown. Its metadata is set from the response, but with no error details.
        throw CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // Only the LimitExceededException code maps to a typed exception. Any other code, including a
    // missing one, becomes a plain CostExplorerException that carries the parsed message.
    val ex: CostExplorerException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateAnomalySubscriptionOperationBody(builder: CreateAnomalySubscriptionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SUBSCRIPTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubscriptionArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBSCRIPTIONARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SUBSCRIPTIONARN_DESCRIPTOR.index -> builder.subscriptionArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
