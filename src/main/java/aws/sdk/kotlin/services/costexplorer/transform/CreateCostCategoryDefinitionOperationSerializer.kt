package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.CreateCostCategoryDefinitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateCostCategoryDefinitionOperationSerializer : HttpSerialize<CreateCostCategoryDefinitionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateCostCategoryDefinitionRequest): HttpRequestBuilder {
        val httpRequestBuilder = HttpRequestBuilder()
        httpRequestBuilder.method = HttpMethod.POST
        httpRequestBuilder.url {
            // Every request of this operation is a POST to the root path.
            path = "/"
        }
        val payload = serializeCreateCostCategoryDefinitionOperationBody(context, input)
        httpRequestBuilder.body = ByteArrayContent(payload)
        if(httpRequestBuilder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already set. The JSON 1.1 type is added
            // only when no header is present.
            httpRequestBuilder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return httpRequestBuilder
    }
}
