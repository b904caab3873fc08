/*
 * Builds the HTTP request for GetCostAndUsageWithResources: a POST to the root path with a JSON
 * body. The body function writes the filter and the time period through their document
 * serializers, and the granularity through its wire value. GroupBy is written as an array of
 * objects and Metrics as an array of strings. A null property leaves its member out.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetCostAndUsageWithResourcesRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Fills a new HttpRequestBuilder with the method, the root path and the body. The content type is
 * added only when the body is not empty.
 */
class GetCostAndUsageWithResourcesOperationSerializer : HttpSerializer.NonStreaming<GetCostAndUsageWithResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: GetCostAndUsageWithResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The body is serialized in full before it is wrapped, so an error raised while
        // serializing comes out of serialize itself.
        builder.body = HttpBody.fromBytes(serializeGetCostAndUsageWithResourcesOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * The context is passed in but not read. The output depends only on the input.
 */
internal fun serializeGetCostAndUsageWithResourcesOperationBody(context: ExecutionContext, input: GetCostAndUsageWithResourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filter"))
    val GRANULARITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Granularity"))
    val GROUPBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GroupBy"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Metrics"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val TIMEPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimePeriod"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
        field(GRANULARITY_DESCRIPTOR)
        field(GROUPBY_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(TIMEPERIOD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeExpressionDocument) }
        // It is value, not the Kotlin name, that is written. The wire text is whatever the enum
        // entry holds.
        input.granularity?.let { field(GRANULARITY_DESCRIPTOR, it.value) }
        input.groupBy?.let {
            listField(GROUPBY_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeGroupDefinitionDocument))
                }
            }
        }
        // Metrics are plain strings, each written directly with serializeString. An empty list
        // still writes "Metrics": [].
        input.metrics?.let {
            listField(METRICS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.nextPageToken?.let { field(NEXTPAGETOKEN_DESCRIPTOR, it) }
        // Written last, yet it uses the same interval serializer as the other date fields in this
        // package.
        input.timePeriod?.let { field(TIMEPERIOD_DESCRIPTOR, it, ::serializeDateIntervalDocument) }
    }
    // Returns UTF-8 JSON bytes, ready for HttpBody.fromBytes.
    return serializer.toByteArray()
}
