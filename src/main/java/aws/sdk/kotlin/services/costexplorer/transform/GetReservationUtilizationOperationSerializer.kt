/*
 * Builds the JSON request body for a reservation-utilization query from a
 * GetReservationUtilizationRequest. Field descriptors pair each request property with its JSON
 * name and serial kind, the object descriptor groups them, and serializeStruct writes one JSON
 * object in which each non-null property becomes a member. Nested structures and list elements go
 * to the shared serde document functions, and the finished buffer is returned as bytes.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.GetReservationUtilizationRequest
import aws.sdk.kotlin.services.costexplorer.serde.serializeDateIntervalDocument
import aws.sdk.kotlin.services.costexplorer.serde.serializeExpressionDocument
import aws.sdk.kotlin.services.costexplorer.serde.serializeGroupDefinitionDocument
import aws.sdk.kotlin.services.costexplorer.serde.serializeSortDefinitionDocument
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
    // The descriptors are local, so they are rebuilt on every call, and each JSON name here is the
    // member name written into the body.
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Every member below follows the same rule: a null property is skipped, so an absent
        // member never appears as a JSON null.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeExpressionDocument) }
        // Writes the enum's value property rather than the enum object itself.
        input.granularity?.let { field(GRANULARITY_DESCRIPTOR, it.value) }
        // A null groupBy leaves the member out, while an empty list still writes GroupBy with no
        // elements; each GroupDefinition is wrapped so the group-definition serializer writes it
        // as an object inside the array.
        if (input.groupBy != null) {
            listField(GROUPBY_DESCRIPTOR) {
                for (el0 in input.groupBy) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeGroupDefinitionDocument))
                }
            }
        }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextPageToken?.let { field(NEXTPAGETOKEN_DESCRIPTOR, it) }
        input.sortBy?.let { field(SORTBY_DESCRIPTOR, it, ::serializeSortDefinitionDocument) }
        input.timePeriod?.let { field(TIMEPERIOD_DESCRIPTOR, it, ::serializeDateIntervalDocument) }
    }
    return serializer.toByteArray()
}
