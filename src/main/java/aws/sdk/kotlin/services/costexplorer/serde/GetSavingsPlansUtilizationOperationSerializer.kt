/*
 * Builds the POST request for the Savings Plans utilization call: a fixed "/" path and a JSON
 * body. serialize gets the body from serializeGetSavingsPlansUtilizationOperationBody, then sets
 * the JSON Content-Type. The body function writes only the non-null properties and passes nested
 * structures to their document serializers.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetSavingsPlansUtilizationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Internal to the module and stateless; each call returns a new builder.
 */
internal class GetSavingsPlansUtilizationOperationSerializer : HttpSerializer.NonStreaming<GetSavingsPlansUtilizationRequest> {
    override fun serialize(context: ExecutionContext, input: GetSavingsPlansUtilizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Nothing from the request is placed in the URL; the path is always "/".
        builder.url {
            path.encoded = "/"
        }
        // The serialized bytes become the full request body.
        builder.body = HttpBody.fromBytes(serializeGetSavingsPlansUtilizationOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // Content-Type is set only for a non-Empty body, and an existing value is not
            // replaced.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Four optional properties map to four JSON keys, three of them nested objects and one an enum.
 */
internal fun serializeGetSavingsPlansUtilizationOperationBody(context: ExecutionContext, input: GetSavingsPlansUtilizationRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filter"))
    val GRANULARITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Granularity"))
    val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SortBy"))
    val TIMEPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimePeriod"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
        field(GRANULARITY_DESCRIPTOR)
        field(SORTBY_DESCRIPTOR)
        field(TIMEPERIOD_DESCRIPTOR)
    }
    // Properties left null are not written. For example, a request with only timePeriod set
    // becomes an object holding just "TimePeriod".
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeExpressionDocument) }
        input.granularity?.let { field(GRANULARITY_DESCRIPTOR, it.value) }
        // The sort definition is written as a nested object by its own serializer.
        input.sortBy?.let { field(SORTBY_DESCRIPTOR, it, ::serializeSortDefinitionDocument) }
        // The date interval goes through the same document serializer that the cost forecast body
        // uses.
        input.timePeriod?.let { field(TIMEPERIOD_DESCRIPTOR, it, ::serializeDateIntervalDocument) }
    }
    return serializer.toByteArray()
}
