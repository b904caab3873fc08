/*
 * Writes a GroupDefinition as a JSON object, using the same Key and Type serial names that the
 * deserializer matches. A property that is null is left out rather than written.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GroupDefinition

internal fun serializeGroupDefinitionDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: GroupDefinition) {
    val KEY_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Key"))
    val TYPE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Type is written as its value string, not as the enum itself.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        // endStruct closes the object opened by beginStruct, so every field must be written
        // between the two calls.
        endStruct()
    }
}
