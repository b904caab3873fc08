/*
 * Builds the HTTP request for the Cost Explorer GetCostAndUsage call.
 * GetCostAndUsageOperationSerializer.serialize sets a POST to the root path. It takes the body
 * from serializeGetCostAndUsageOperationBody, which writes the request's non-null fields as a
 * single JSON object. Nested shapes, such as the filter expression, the date interval and the
 * group definitions, are written by separate document serializers.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.GetCostAndUsageRequest
import aws.sdk.kotlin.services.costexplorer.serde.serializeDateIntervalDocument
import aws.sdk.kotlin.services.costexplorer.serde.serializeExpressionDocument
import aws.sdk.kotlin.services.costexplorer.serde.serializeGroupDefinitionDocument
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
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

class GetCostAndUsageOperationSerializer : HttpSerialize<GetCostAndUsageRequest> {
    /**
     * Returns an HttpRequestBuilder rather than a finished request; the path is always "/", so all
     * of the operation's data travels in the JSON body.
     */
    override suspend fun serialize(context: ExecutionContext, input: GetCostAndUsageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeGetCostAndUsageOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds the JSON 1.1 type
            // only when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Each null input property is left out of the JSON object entirely, so an input with only
 * timePeriod set produces an object whose sole key is TimePeriod.
 */
internal fun serializeGetCostAndUsageOperationBody(context: ExecutionContext, input: GetCostAndUsageRequest): ByteArray {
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
            // The enum is written as its string value, not as a nested object.
            input.granularity?.let{ field(GRANULARITY_DESCRIPTOR, it.value) }
            input.groupBy?.let{
                    listField(GROUPBY_DESCRIPTOR) {
                        for (el0 in it) {
                            // Each group definition is wrapped as an SdkSerializable, so
                            // serializeGroupDefinitionDocument writes it as a nested object inside
                            // the GroupBy array.
                            serializeSdkSerializable(asSdkSerializable(el0, ::serializeGroupDefinitionDocument))
                        }
                    }
                }
            input.metrics?.let{
                    listField(METRICS_DESCRIPTOR) {
                        for (el0 in it) {
                            // Metrics are plain strings, so listOf("A", "B") becomes
                            // "Metrics":["A","B"].
                            serializeString(el0)
                        }
                    }
                }
            input.nextPageToken?.let{ field(NEXTPAGETOKEN_DESCRIPTOR, it) }
            input.timePeriod?.let{ field(TIMEPERIOD_DESCRIPTOR, it, ::serializeDateIntervalDocument) }
        }
    
    // The bytes are read only after serializeStruct has closed the object, so the returned payload
    // is one complete JSON document.
    return serializer.toByteArray()
}
