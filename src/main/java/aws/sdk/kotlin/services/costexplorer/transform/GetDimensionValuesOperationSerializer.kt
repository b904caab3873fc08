/*
 * Builds the POST request for GetDimensionValues. The request has the fixed path "/", a body taken
 * from serializeGetDimensionValuesOperationBody, and a JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.GetDimensionValuesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDimensionValuesOperationSerializer : HttpSerialize<GetDimensionValuesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetDimensionValuesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeGetDimensionValuesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds the Content-Type only when none is already present, so a value set
        // earlier on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
