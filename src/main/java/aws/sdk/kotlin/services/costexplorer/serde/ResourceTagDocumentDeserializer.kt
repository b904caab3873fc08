/*
 * Reads a JSON object into a ResourceTag by matching its "Key" and "Value" members against field
 * descriptors, copying each string onto a builder, and then finishing the builder.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ResourceTag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceTagDocument(deserializer: Deserializer): ResourceTag {
    val builder = ResourceTag.Builder()
    val keyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(keyDescriptor)
        field(valueDescriptor)
    }

    // Members may arrive in any order. Each member is matched by its descriptor index, any other
    // member is skipped, and a null index ends the object and the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                keyDescriptor.index -> builder.key = deserializeString()
                valueDescriptor.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has consumed the whole object, just before build produces the
    // result.
    builder.correctErrors()
    return builder.build()
}
