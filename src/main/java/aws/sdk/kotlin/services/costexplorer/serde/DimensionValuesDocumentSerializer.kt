/*
 * Writes DimensionValues as a JSON object with three optional members: a Key enum, written as its
 * value string, and two string arrays. Each member is omitted when it is null.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.DimensionValues
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDimensionValuesDocument(serializer: Serializer, input: DimensionValues) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Key"))
    val MATCHOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MatchOptions"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(MATCHOPTIONS_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.key?.let { field(KEY_DESCRIPTOR, it.value) }
        // Values is written before MatchOptions even though the descriptors are registered in the
        // opposite order; JSON object members are unordered, so readers see the same object either
        // way. MatchOptions elements are enums and are written through their value strings.
        input.values?.let { listField(VALUES_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        }}
        input.matchOptions?.let { listField(MATCHOPTIONS_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0.value)
            }
        }}
    }
}
