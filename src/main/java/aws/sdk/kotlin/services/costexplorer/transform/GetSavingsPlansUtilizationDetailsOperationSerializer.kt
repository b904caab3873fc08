/*
 * Builds the JSON request body for a GetSavingsPlansUtilizationDetails call from its request
 * model. The single function declares one field descriptor per member and groups them into an
 * object descriptor. It then writes each non-null member into one JSON object and returns the
 * encoded bytes. Nested structures are passed to their own document serializers.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.GetSavingsPlansUtilizationDetailsRequest
import aws.sdk.kotlin.services.costexplorer.serde.serializeDateIntervalDocument
import aws.sdk.kotlin.services.costexplorer.serde.serializeExpressionDocument
import aws.sdk.kotlin.services.costexplorer.serde.serializeSortDefinitionDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetSavingsPlansUtilizationDetailsOperationBody(context: ExecutionContext, input: GetSavingsPlansUtilizationDetailsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with the JSON key that is written, so keys use the wire
    // casing rather than the Kotlin property names.
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DataType"))
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filter"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SortBy"))
    val TIMEPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimePeriod"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATATYPE_DESCRIPTOR)
        field(FILTER_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SORTBY_DESCRIPTOR)
        field(TIMEPERIOD_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null dataType leaves the key out entirely, while an empty list still opens and closes
        // an empty JSON array.
        if (input.dataType != null) {
            listField(DATATYPE_DESCRIPTOR) {
                for (el0 in input.dataType) {
                    // Each element is written as its value string, so DataType goes out as an
                    // array of strings.
                    serializeString(el0.value)
                }
            }
        }
        // A null value leaves its key out rather than writing JSON null, and struct members
        // delegate to their document serializers.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeExpressionDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.sortBy?.let { field(SORTBY_DESCRIPTOR, it, ::serializeSortDefinitionDocument) }
        input.timePeriod?.let { field(TIMEPERIOD_DESCRIPTOR, it, ::serializeDateIntervalDocument) }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
