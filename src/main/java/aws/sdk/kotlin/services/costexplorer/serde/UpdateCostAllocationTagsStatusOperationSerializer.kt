/*
 * Builds the HTTP request for UpdateCostAllocationTagsStatus: a POST to the fixed path "/" whose
 * body is the JSON produced by serializeUpdateCostAllocationTagsStatusOperationBody.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.UpdateCostAllocationTagsStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateCostAllocationTagsStatusOperationSerializer : HttpSerializer.NonStreaming<UpdateCostAllocationTagsStatusRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateCostAllocationTagsStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // Nothing from the input goes into the URL or headers; all request data travels in these
        // body bytes.
        val bodyBytes = serializeUpdateCostAllocationTagsStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)
        // Content-Type is added only for a non-Empty body, and setMissing keeps any Content-Type
        // already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
