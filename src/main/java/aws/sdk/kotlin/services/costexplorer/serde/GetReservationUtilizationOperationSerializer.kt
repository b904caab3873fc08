/*
 * Turns a GetReservationUtilizationRequest into an HTTP POST to the path "/" whose body is a JSON
 * object. The serializer class builds the request shell and calls the body function to get the
 * bytes. That function first declares one descriptor per JSON key, then registers them all in one
 * object descriptor. It then writes each request property that is set through its matching
 * descriptor, and nested structures are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetReservationUtilizationRequest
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

internal fun serializeGetReservationUtilizationOperationBody(context: ExecutionContext, input: GetReservationUtilizationRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its serial kind, and the same instance must appear
    // both in OBJ_DESCRIPTOR and in the matching field call below.
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filter"))
    val GRANULARITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Granularity"))
    val GROUPBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GroupBy"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SortBy"))
    val TIMEPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimePeriod"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
        field(GRANULARITY_DESCRIPTOR)
        field(GROUPBY_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(SORTBY_DESCRIPTOR)
        field(TIMEPERIOD_DESCRIPTOR)
    }
    // A property that is null is omitted from the JSON rather than written as a null value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeExpressionDocument) }
        // Only the enum's string value goes on the wire, for example a Granularity whose value is
        // "DAILY" is written as "Granularity":"DAILY".
        input.granularity?.let { field(GRANULARITY_DESCRIPTOR, it.value) }
        // Each element is wrapped by asSdkSerializable so serializeGroupDefinitionDocument writes
        // it as a nested object inside the JSON array, in list order.
        input.groupBy?.let { list -> listField(GROUPBY_DESCRIPTOR) { for (el0 in list) { serializeSdkSerializable(asSdkSerializable(el0, ::serializeGroupDefinitionDocument)) } } }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextPageToken?.let { field(NEXTPAGETOKEN_DESCRIPTOR, it) }
        input.sortBy?.let { field(SORTBY_DESCRIPTOR, it, ::serializeSortDefinitionDocument) }
        input.timePeriod?.let { field(TIMEPERIOD_DESCRIPTOR, it, ::serializeDateIntervalDocument) }
    }
    return serializer.toByteArray()
}

class GetReservationUtilizationOperationSerializer : HttpSerializer.NonStreaming<GetReservationUtilizationRequest> {
    override fun serialize(context: ExecutionContext, input: GetReservationUtilizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeGetReservationUtilizationOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present, and the header is added only when
            // the body is not HttpBody.Empty.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
