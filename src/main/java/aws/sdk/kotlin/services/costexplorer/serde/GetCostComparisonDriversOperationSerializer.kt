/*
 * Turns a GetCostComparisonDrivers request into an HTTP POST to "/" whose body is a JSON object
 * built from the request's fields. The body function declares one descriptor per JSON key, groups
 * them into an object descriptor, then writes each non-null request member. Nested date intervals,
 * filter expressions and group definitions go through their own document serializers. The
 * serializer class wraps those bytes in the request body and adds a JSON content type unless one
 * is already set.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetCostComparisonDriversRequest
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
 * Each descriptor's JsonSerialName is the exact JSON key written, and members are written in the
 * order listed below. A null member is skipped, so its key is absent rather than written as null;
 * for example, a request with only maxResults = 10 yields {"MaxResults":10}.
 */
internal fun serializeGetCostComparisonDriversOperationBody(context: ExecutionContext, input: GetCostComparisonDriversRequest): ByteArray {
    val serializer = JsonSerializer()

    val baselineTimePeriodDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BaselineTimePeriod"))
    val billingViewArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BillingViewArn"))
    val comparisonTimePeriodDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ComparisonTimePeriod"))
    val filterDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filter"))
    val groupByDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GroupBy"))
    val maxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val metricForComparisonDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricForComparison"))
    val nextPageTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))

    // The object descriptor lists all eight field descriptors, and serializeStruct uses it to open
    // and close the one top-level JSON object.
    val objDescriptor = SdkObjectDescriptor.build {
        field(baselineTimePeriodDescriptor)
        field(billingViewArnDescriptor)
        field(comparisonTimePeriodDescriptor)
        field(filterDescriptor)
        field(groupByDescriptor)
        field(maxResultsDescriptor)
        field(metricForComparisonDescriptor)
        field(nextPageTokenDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        input.baselineTimePeriod?.let { field(baselineTimePeriodDescriptor, it, ::serializeDateIntervalDocument) }
        input.billingViewArn?.let { field(billingViewArnDescriptor, it) }
        input.comparisonTimePeriod?.let { field(comparisonTimePeriodDescriptor, it, ::serializeDateIntervalDocument) }
        input.filter?.let { field(filterDescriptor, it, ::serializeExpressionDocument) }
        // Only a null list is skipped; an empty list still writes "GroupBy":[]. Each element is
        // written through serializeGroupDefinitionDocument in list order.
        input.groupBy?.let {
            listField(groupByDescriptor) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeGroupDefinitionDocument))
                }
            }
        }
        input.maxResults?.let { field(maxResultsDescriptor, it) }
        input.metricForComparison?.let { field(metricForComparisonDescriptor, it) }
        input.nextPageToken?.let { field(nextPageTokenDescriptor, it) }
    }

    // The bytes are read only after serializeStruct has closed the object.
    return serializer.toByteArray()
}

class GetCostComparisonDriversOperationSerializer : HttpSerializer.NonStreaming<GetCostComparisonDriversRequest> {
    override fun serialize(context: ExecutionContext, input: GetCostComparisonDriversRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed, so no request member goes into the URL; every value travels in
            // the body.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeGetCostComparisonDriversOperationBody(context, input))
        // The header is added only for a non-Empty body, and setMissing leaves any Content-Type
        // set earlier unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
