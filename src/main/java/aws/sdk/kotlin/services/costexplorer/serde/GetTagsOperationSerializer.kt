/*
 * Turns a GetTagsRequest into a POST request to the root path that carries a JSON body.
 * serializeGetTagsOperationBody describes each request member with a field descriptor and writes
 * the members that are set. Filter, TimePeriod and each SortBy entry are written by their own
 * document serializers. GetTagsOperationSerializer wraps those bytes as the request body and adds
 * the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetTagsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The descriptors are rebuilt on every call, and the object descriptor lists all eight members.
 * Inside serializeStruct, each member that is null is skipped, so it is left out of the JSON
 * instead of being written as null.
 */
internal fun serializeGetTagsOperationBody(context: ExecutionContext, input: GetTagsRequest): ByteArray {
    val serializer = JsonSerializer()
    val BILLINGVIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BillingViewArn"))
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filter"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val SEARCHSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SearchString"))
    val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SortBy"))
    val TAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKey"))
    val TIMEPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimePeriod"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BILLINGVIEWARN_DESCRIPTOR)
        field(FILTER_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(SEARCHSTRING_DESCRIPTOR)
        field(SORTBY_DESCRIPTOR)
        field(TAGKEY_DESCRIPTOR)
        field(TIMEPERIOD_DESCRIPTOR)
    }
    // The order of the field calls sets the order of keys in the output. For example, a request
    // with only tagKey and maxResults set writes MaxResults first, then TagKey.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.billingViewArn?.let { field(BILLINGVIEWARN_DESCRIPTOR, it) }
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeExpressionDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextPageToken?.let { field(NEXTPAGETOKEN_DESCRIPTOR, it) }
        input.searchString?.let { field(SEARCHSTRING_DESCRIPTOR, it) }
        // SortBy is written only when the list is non-null. A non-null empty list still writes the
        // SortBy key with an empty array. Each element becomes a nested object through
        // serializeSortDefinitionDocument.
        if (input.sortBy != null) {
            listField(SORTBY_DESCRIPTOR) {
                for (el0 in input.sortBy) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSortDefinitionDocument))
                }
            }
        }
        input.tagKey?.let { field(TAGKEY_DESCRIPTOR, it) }
        input.timePeriod?.let { field(TIMEPERIOD_DESCRIPTOR, it, ::serializeDateIntervalDocument) }
    }
    return serializer.toByteArray()
}

class GetTagsOperationSerializer : HttpSerializer.NonStreaming<GetTagsRequest> {
    override fun serialize(context: ExecutionContext, input: GetTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The whole body is serialized to bytes in memory before it is attached, so the request
        // does not stream.
        builder.body = HttpBody.fromBytes(serializeGetTagsOperationBody(context, input))
        // setMissing fills in Content-Type only when no value is present yet, so a header set
        // earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
