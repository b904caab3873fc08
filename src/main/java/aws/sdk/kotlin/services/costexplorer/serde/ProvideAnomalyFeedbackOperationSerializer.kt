/*
 * Serializes a ProvideAnomalyFeedbackRequest as an HTTP POST to the root path, with a JSON body
 * holding AnomalyId and Feedback. serialize builds the request and gets the body bytes from
 * serializeProvideAnomalyFeedbackOperationBody. That function registers one descriptor per member
 * and writes only the members that are non-null.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ProvideAnomalyFeedbackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ProvideAnomalyFeedbackOperationSerializer : HttpSerializer.NonStreaming<ProvideAnomalyFeedbackRequest> {
    override fun serialize(context: ExecutionContext, input: ProvideAnomalyFeedbackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeProvideAnomalyFeedbackOperationBody(context, input))
        // The awsJson 1.1 content type is added only for a non-empty body, and only when no
        // Content-Type is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeProvideAnomalyFeedbackOperationBody(context: ExecutionContext, input: ProvideAnomalyFeedbackRequest): ByteArray {
    val serializer = JsonSerializer()
    val ANOMALYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyId"))
    val FEEDBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Feedback"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYID_DESCRIPTOR)
        field(FEEDBACK_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null anomalyId or feedback is left out rather than written as null, so with both null
        // the body is an empty JSON object.
        input.anomalyId?.let { field(ANOMALYID_DESCRIPTOR, it) }
        // Feedback is an enum, so its wire string from value is written.
        input.feedback?.let { field(FEEDBACK_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
