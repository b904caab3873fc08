/*
 * Reads a JSON object into a GroupDefinition. Each field name found is matched by descriptor
 * index, and its value is stored on a builder. Once the object ends, the builder is passed to
 * correctErrors and then built.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GroupDefinition
import aws.sdk.kotlin.services.costexplorer.model.GroupDefinitionType
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeGroupDefinitionDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): GroupDefinition {
    val builder = GroupDefinition.Builder()
    val KEY_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Key"))
    val TYPE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Fields may arrive in any order. A null index means the object has ended and stops
            // the loop, and any field not described here is skipped so extra keys do not stop
            // parsing.
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                // Type arrives as a plain string and is turned into the enum by
                // GroupDefinitionType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { GroupDefinitionType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
