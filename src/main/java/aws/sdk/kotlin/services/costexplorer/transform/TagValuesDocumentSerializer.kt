/*
 * Writes a TagValues object as JSON and omits any field that is null. Key is written as a string,
 * Values as a string array, and MatchOptions as an array holding each option's string value.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.TagValues
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

    internal fun serializeTagValuesDocument(serializer: Serializer, input: TagValues) {
        
        val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val MATCHOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MatchOptions"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(MATCHOPTIONS_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    input.key?.let { field(KEY_DESCRIPTOR, it) }
        // Fields are written in the order Key, Values, MatchOptions, whatever order they were
        // added to OBJ_DESCRIPTOR.
        input.values?.let {listField(VALUES_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        }}
        input.matchOptions?.let {listField(MATCHOPTIONS_DESCRIPTOR) {
            for (el0 in it) {
                // Each option is written as its value string, the same form the deserializer reads
                // back through MatchOption.fromValue.
                serializeString(el0.value)
            }
        }}
    }
}
