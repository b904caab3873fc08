/*
 * Turns a cost allocation tag listing request into an HTTP POST to the root path. Its body comes
 * from serializeListCostAllocationTagsOperationBody, and the request is marked as JSON 1.1
 * content.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.ListCostAllocationTagsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListCostAllocationTagsOperationSerializer : HttpSerialize<ListCostAllocationTagsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListCostAllocationTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = ByteArrayContent(serializeListCostAllocationTagsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder untouched and fills it in
            // only when it is absent, so the check on the body decides whether the header is added
            // at all.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
