/*
 * Builds the HTTP request for the rightsizing operation: a POST to the root path whose body is the
 * JSON produced by serializeGetRightsizingRecommendationOperationBody. The request builder is
 * returned for the rest of the HTTP pipeline to send.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetRightsizingRecommendationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRightsizingRecommendationOperationSerializer : HttpSerializer.NonStreaming<GetRightsizingRecommendationRequest> {
    override fun serialize(context: ExecutionContext, input: GetRightsizingRecommendationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeGetRightsizingRecommendationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // When the body is HttpBody.Empty no Content-Type is added, and setMissing keeps any
        // Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
