/*
 * Reads the Message field of an InvalidNextTokenException JSON error body into the builder it is
 * given, and ignores every other key.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.InvalidNextTokenException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvalidNextTokenExceptionError(builder: InvalidNextTokenException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val tracker = deserializer.deserializeStruct(
        SdkObjectDescriptor.build {
            field(MESSAGE_DESCRIPTOR)
        },
    )
    // findNextFieldIndex returns null once the object is exhausted. Unknown keys are skipped, so
    // if Message is absent the builder's message stays unset.
    while (true) when (tracker.findNextFieldIndex()) {
        MESSAGE_DESCRIPTOR.index -> builder.message = tracker.deserializeString()
        null -> break
        else -> tracker.skipValue()
    }
}
