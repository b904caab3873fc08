/*
 * Writes a TagValues value as a JSON object through the Smithy serializer, mapping its key, values
 * and match options to the member names Key, Values and MatchOptions. The field descriptors are
 * built on every call and registered in OBJ_DESCRIPTOR, which serializeStruct then uses to frame
 * the object; any member that is null is left out rather than written as a JSON null.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.TagValues
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeTagValuesDocument(serializer: Serializer, input: TagValues) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val MATCHOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MatchOptions"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(MATCHOPTIONS_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written as Key, Values, MatchOptions, not in registration order; an empty
        // but non-null list still produces an empty array.
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                for (el0 in input.values) {
                    serializeString(el0)
                }
            }
        }
        if (input.matchOptions != null) {
            listField(MATCHOPTIONS_DESCRIPTOR) {
                for (el0 in input.matchOptions) {
                    // Each match option is written as its string value, not as the enum object
                    // itself.
                    serializeString(el0.value)
                }
            }
        }
    }
}
