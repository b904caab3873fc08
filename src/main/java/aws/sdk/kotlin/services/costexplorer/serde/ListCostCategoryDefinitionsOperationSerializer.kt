/*
 * Builds the HTTP request for listing cost category definitions. The serializer class sets the
 * method to POST and the path to "/", then hands the request model to a private helper that writes
 * its non-null fields into a single JSON object. The resulting bytes become the body. A JSON 1.1
 * content type is added only when the body is non-empty and no Content-Type header is already set.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ListCostCategoryDefinitionsRequest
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

/**
 * Each optional field is written only when it is non-null, so a request with every field unset
 * produces an empty JSON object rather than explicit nulls. The context parameter is not read
 * here.
 */
private fun serializeListCostCategoryDefinitionsOperationBody(context: ExecutionContext, input: ListCostCategoryDefinitionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val EFFECTIVEON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EffectiveOn"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SUPPORTEDRESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupportedResourceTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EFFECTIVEON_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SUPPORTEDRESOURCETYPES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.effectiveOn?.also { field(EFFECTIVEON_DESCRIPTOR, it) }
        input.maxResults?.also { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.also { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The resource types are written as a JSON array of plain strings, in the list's own
        // order. An empty but non-null list still produces an empty array, while a null list
        // leaves the key out entirely.
        input.supportedResourceTypes?.also { listField(SUPPORTEDRESOURCETYPES_DESCRIPTOR) {
                for (v0 in it) {
                    serializeString(v0)
                }
            } }
    }
    return serializer.toByteArray()
}

internal class ListCostCategoryDefinitionsOperationSerializer : HttpSerializer.NonStreaming<ListCostCategoryDefinitionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListCostCategoryDefinitionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeListCostCategoryDefinitionsOperationBody(context, input))
        // setMissing leaves any Content-Type header already placed on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
