package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.TagValues
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes TagValues as a JSON object; null properties are omitted entirely rather than written as
 * JSON null.
 */
public fun serializeTagValuesDocument(serializer: Serializer, input: TagValues) {
    val OBJ_DESCRIPTOR_Key = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val OBJ_DESCRIPTOR_MatchOptions = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MatchOptions"))
    val OBJ_DESCRIPTOR_Values = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJ_DESCRIPTOR_Key)
        field(OBJ_DESCRIPTOR_MatchOptions)
        field(OBJ_DESCRIPTOR_Values)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Values is written before MatchOptions, so output order differs from descriptor order;
        // readers must match by name, not position.
        input.key?.let { field(OBJ_DESCRIPTOR_Key, it) }
        if (input.values != null) {
            listField(OBJ_DESCRIPTOR_Values) {
                for (el0 in input.values) {
                    serializeString(el0)
                }
            }
        }
        if (input.matchOptions != null) {
            listField(OBJ_DESCRIPTOR_MatchOptions) {
                for (el0 in input.matchOptions) {
                    // Enum entries go out as their wire string via value, not the Kotlin enum
                    // name.
                    serializeString(el0.value)
                }
            }
        }
    }
}
