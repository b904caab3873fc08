/*
 * Builds the HTTP request for GetCostAndUsageComparisons: a POST to the root path with a JSON
 * body. The body function writes the two date intervals and the filter through their own document
 * serializers, and the GroupBy list one element at a time. The plain MaxResults,
 * MetricForComparison and NextPageToken values are written directly. Every member is optional
 * here, and a null property writes nothing.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetCostAndUsageComparisonsRequest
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
 * Sets the method, the path and the body, and adds the content type only for a non-empty body. It
 * returns the builder without sending it.
 */
class GetCostAndUsageComparisonsOperationSerializer : HttpSerializer.NonStreaming<GetCostAndUsageComparisonsRequest> {
    override fun serialize(context: ExecutionContext, input: GetCostAndUsageComparisonsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The body bytes are produced in full before being wrapped, so any error from serializing
        // the input shows up here.
        builder.body = HttpBody.fromBytes(serializeGetCostAndUsageComparisonsOperationBody(context, input))
        // setMissing adds "application/x-amz-json-1.1" only when no Content-Type is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * The descriptors are built on each call, and their order in OBJ_DESCRIPTOR matches the order the
 * fields are written below.
 */
internal fun serializeGetCostAndUsageComparisonsOperationBody(context: ExecutionContext, input: GetCostAndUsageComparisonsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Struct-kind members are written as nested JSON objects by the function passed to field.
    val BASELINETIMEPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BaselineTimePeriod"))
    val COMPARISONTIMEPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ComparisonTimePeriod"))
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filter"))
    val GROUPBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GroupBy"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val METRICFORCOMPARISON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricForComparison"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASELINETIMEPERIOD_DESCRIPTOR)
        field(COMPARISONTIMEPERIOD_DESCRIPTOR)
        field(FILTER_DESCRIPTOR)
        field(GROUPBY_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(METRICFORCOMPARISON_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both time periods use serializeDateIntervalDocument, so they share one JSON shape.
        input.baselineTimePeriod?.let { field(BASELINETIMEPERIOD_DESCRIPTOR, it, ::serializeDateIntervalDocument) }
        input.comparisonTimePeriod?.let { field(COMPARISONTIMEPERIOD_DESCRIPTOR, it, ::serializeDateIntervalDocument) }
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeExpressionDocument) }
        // A non-null but empty groupBy still writes "GroupBy" as an empty array. Only a null list
        // leaves the member out.
        input.groupBy?.let {
            listField(GROUPBY_DESCRIPTOR) {
                for (el0 in it) {
                    // Each GroupDefinition is wrapped so that serializeGroupDefinitionDocument
                    // writes it as its own object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeGroupDefinitionDocument))
                }
            }
        }
        // Written as a JSON integer, unchanged; no range is checked here.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.metricForComparison?.let { field(METRICFORCOMPARISON_DESCRIPTOR, it) }
        input.nextPageToken?.let { field(NEXTPAGETOKEN_DESCRIPTOR, it) }
    }
    // The finished JSON is returned as bytes. With every property null, it is an empty object.
    return serializer.toByteArray()
}
