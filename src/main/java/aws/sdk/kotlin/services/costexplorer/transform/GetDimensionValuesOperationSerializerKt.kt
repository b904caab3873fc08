/*
 * Builds the JSON request body for a dimension-values query. Six field descriptors name the JSON
 * members and give their kinds, and an object descriptor groups them. serializeStruct then writes
 * each request property that is non-null under its descriptor, and the serializer's bytes are
 * returned. Nested Filter and TimePeriod values are handed to their own document serializers, so
 * their inner shape is decided there.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.GetDimensionValuesRequest
import aws.sdk.kotlin.services.costexplorer.serde.serializeDateIntervalDocument
import aws.sdk.kotlin.services.costexplorer.serde.serializeExpressionDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetDimensionValuesOperationBody(context: ExecutionContext, input: GetDimensionValuesRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are created on every call. The SerialKind tells the JSON serializer how to write
    // the value, and the JsonSerialName is the exact member name in the body.
    val DIMENSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Dimension"))
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filter"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val SEARCHSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SearchString"))
    val TIMEPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimePeriod"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSION_DESCRIPTOR)
        field(FILTER_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(SEARCHSTRING_DESCRIPTOR)
        field(TIMEPERIOD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each ?.let skips a null property entirely. An empty request yields an empty object, and
        // a request with only searchString set yields one SearchString member. Dimension is
        // written as its string value, not as the enum object.
        input.dimension?.let { field(DIMENSION_DESCRIPTOR, it.value) }
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeExpressionDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextPageToken?.let { field(NEXTPAGETOKEN_DESCRIPTOR, it) }
        input.searchString?.let { field(SEARCHSTRING_DESCRIPTOR, it) }
        input.timePeriod?.let { field(TIMEPERIOD_DESCRIPTOR, it, ::serializeDateIntervalDocument) }
    }
    return serializer.toByteArray()
}
