/*
 * Turns a GetReservationCoverageRequest into a POST request to path "/" whose body is a JSON
 * object. The body function walks the request's properties in a fixed order and writes each
 * non-null one under the JSON name held in its field descriptor. OBJ_DESCRIPTOR groups those
 * descriptors for serializeStruct. Nested structures and group definitions are handed to their own
 * serialize*Document functions, so this file only decides the field names and the order of the
 * keys.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetReservationCoverageRequest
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

internal fun serializeGetReservationCoverageOperationBody(context: ExecutionContext, input: GetReservationCoverageRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each property is written only when non-null, so a request with only timePeriod set yields a
    // JSON object with just the "TimePeriod" key, not explicit nulls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeExpressionDocument) }
        // The enum is written by its `value` string rather than by the Kotlin constant's name.
        input.granularity?.let { field(GRANULARITY_DESCRIPTOR, it.value) }
        input.groupBy?.let { list ->
            listField(GROUPBY_DESCRIPTOR) {
                list.forEach {
                    // Each group definition is wrapped as an SdkSerializable so it is written as a
                    // nested object inside the "GroupBy" array, keeping list order.
                    serializeSdkSerializable(it.asSdkSerializable(::serializeGroupDefinitionDocument))
                }
            }
        }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.metrics?.let { list ->
            listField(METRICS_DESCRIPTOR) {
                list.forEach {
                    // Metrics are plain strings written in list order; an empty list still
                    // produces an empty "Metrics" array, since only null skips the field.
                    serializeString(it)
                }
            }
        }
        input.nextPageToken?.let { field(NEXTPAGETOKEN_DESCRIPTOR, it) }
        input.sortBy?.let { field(SORTBY_DESCRIPTOR, it, ::serializeSortDefinitionDocument) }
        input.timePeriod?.let { field(TIMEPERIOD_DESCRIPTOR, it, ::serializeDateIntervalDocument) }
    }
    return serializer.toByteArray()
}

private val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filter"))
private val GRANULARITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Granularity"))
private val GROUPBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GroupBy"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
private val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Metrics"))
private val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
private val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SortBy"))
private val TIMEPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimePeriod"))

/**
 * The object descriptor registers every field descriptor used above, and serializeStruct takes it
 * as the shape of the top-level object.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FILTER_DESCRIPTOR)
    field(GRANULARITY_DESCRIPTOR)
    field(GROUPBY_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(METRICS_DESCRIPTOR)
    field(NEXTPAGETOKEN_DESCRIPTOR)
    field(SORTBY_DESCRIPTOR)
    field(TIMEPERIOD_DESCRIPTOR)
}

class GetReservationCoverageOperationSerializer : HttpSerializer.NonStreaming<GetReservationCoverageRequest> {
    override fun serialize(context: ExecutionContext, input: GetReservationCoverageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // Operation parameters travel only in the body; the URL path stays a fixed "/".
        builder.body = HttpBody.fromBytes(serializeGetReservationCoverageOperationBody(context, input))
        // The JSON content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
