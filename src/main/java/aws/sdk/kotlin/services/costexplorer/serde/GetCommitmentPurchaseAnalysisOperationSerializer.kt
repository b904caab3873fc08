/*
 * Builds the HTTP request for GetCommitmentPurchaseAnalysis as a POST to the root path whose body
 * is the JSON produced by serializeGetCommitmentPurchaseAnalysisOperationBody.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetCommitmentPurchaseAnalysisRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetCommitmentPurchaseAnalysisOperationSerializer : HttpSerializer.NonStreaming<GetCommitmentPurchaseAnalysisRequest> {
    override fun serialize(context: ExecutionContext, input: GetCommitmentPurchaseAnalysisRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        // The body bytes come from the shared serializer function, so the request fields are
        // encoded in only one place.
        val payload = serializeGetCommitmentPurchaseAnalysisOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value that is
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
