/*
 * Builds the HTTP request for CreateAnomalySubscription as a POST to the root path, with the
 * serialized request bytes as the body. The JSON 1.1 content type is added only when the body is
 * not HttpBody.Empty and only if no Content-Type header is already present, so an earlier setting
 * is kept.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CreateAnomalySubscriptionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateAnomalySubscriptionOperationSerializer : HttpSerializer.NonStreaming<CreateAnomalySubscriptionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAnomalySubscriptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeCreateAnomalySubscriptionOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
