/*
 * Writes a ResourceTag as a JSON object whose "Key" and "Value" member names match the ones the
 * reader looks for, so output from this writer can be read back by that reader.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ResourceTag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResourceTagDocument(serializer: Serializer, input: ResourceTag) {
    val keyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(keyDescriptor)
        field(valueDescriptor)
    }
    // Key is written before Value, and each property is passed to field as it stands on the input.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    field(keyDescriptor, input.key)
    field(valueDescriptor, input.value)
    }
}
