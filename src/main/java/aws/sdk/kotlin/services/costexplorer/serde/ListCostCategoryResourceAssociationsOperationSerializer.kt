/*
 * Builds the HTTP request for listing the resource associations of a cost category. The public
 * serializer sets the method to POST and the path to "/". A private helper then encodes the
 * request's non-null CostCategoryArn, MaxResults and NextToken into one JSON object, which is used
 * as the body. The JSON 1.1 content type is set only for a non-empty body, and only when that
 * header is not already present.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ListCostCategoryResourceAssociationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class ListCostCategoryResourceAssociationsOperationSerializer : HttpSerializer.NonStreaming<ListCostCategoryResourceAssociationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListCostCategoryResourceAssociationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeListCostCategoryResourceAssociationsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type header that a caller or an earlier step already put on
        // the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Null fields are omitted rather than written as JSON null, so a request with every field unset
 * serializes to an empty object. Fields are emitted in the order arn, max results, token.
 */
private fun serializeListCostCategoryResourceAssociationsOperationBody(context: ExecutionContext, input: ListCostCategoryResourceAssociationsRequest): ByteArray {
    val serializer = JsonSerializer()
    val COSTCATEGORYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CostCategoryArn"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTCATEGORYARN_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.costCategoryArn?.also { field(COSTCATEGORYARN_DESCRIPTOR, it) }
        input.maxResults?.also { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.also { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
