/*
 * Writes a CostCategoryValues as a JSON object, using the same three field names that
 * deserializeCostCategoryValuesDocument reads. A property that is null is left out of the output
 * entirely rather than written as null. beginStruct opens the object and endStruct closes it once
 * every present field has been added.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostCategoryValues
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeCostCategoryValuesDocument(serializer: Serializer, input: CostCategoryValues) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val MATCHOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MatchOptions"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(MATCHOPTIONS_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        // Values is written before MatchOptions, which differs from the descriptor order; the
        // reading side accepts fields in any order.
        input.values?.let { values ->
            listField(VALUES_DESCRIPTOR) {
                for (listValue in values) {
                    serializeString(listValue)
                }
            }
        }
        input.matchOptions?.let { matchOptions ->
            listField(MATCHOPTIONS_DESCRIPTOR) {
                for (listValue in matchOptions) {
                    // Each MatchOption is written as its value string, which is the form
                    // MatchOption.fromValue takes when reading it back.
                    serializeString(listValue.value)
                }
            }
        }
    }.endStruct()
}
