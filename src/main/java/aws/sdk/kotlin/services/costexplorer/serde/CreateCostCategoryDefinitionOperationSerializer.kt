package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CreateCostCategoryDefinitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateCostCategoryDefinitionOperationSerializer : HttpSerializer.NonStreaming<CreateCostCategoryDefinitionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCostCategoryDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every operation posts to the root path; the operation is chosen by a header, not the
            // URL.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeCreateCostCategoryDefinitionOperationBody(context, input))

        // Content-Type is only set when there is a body, and setMissing keeps any value a caller
        // already supplied.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
