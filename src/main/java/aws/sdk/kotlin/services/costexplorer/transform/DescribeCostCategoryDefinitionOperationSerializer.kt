/*
 * Builds the outgoing request as a POST to the root path with a JSON body. The body comes from
 * serializeDescribeCostCategoryDefinitionOperationBody and is wrapped as byte content.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.DescribeCostCategoryDefinitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeCostCategoryDefinitionOperationSerializer : HttpSerialize<DescribeCostCategoryDefinitionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeCostCategoryDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at "/", so the request fields travel only in the body.
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeDescribeCostCategoryDefinitionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing sets Content-Type only if no such header is already present, so a header set
        // earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
