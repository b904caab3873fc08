/*
 * Fills a DataUnavailableException builder in place from a JSON error body, reading only the
 * Message field and skipping any other key.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.DataUnavailableException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataUnavailableExceptionError(builder: DataUnavailableException.Builder, payload: ByteArray) {
    // The raw bytes are parsed as JSON here, so callers pass the unparsed body rather than a
    // deserializer.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val tracker = deserializer.deserializeStruct(
        SdkObjectDescriptor.build {
            field(MESSAGE_DESCRIPTOR)
        },
    )
    // Nothing is returned; the result lives only on the builder the caller passed in.
    while (true) when (tracker.findNextFieldIndex()) {
        MESSAGE_DESCRIPTOR.index -> builder.message = tracker.deserializeString()
        null -> break // we have consumed all fields of the input
        else -> tracker.skipValue() // ignoring an unknown field
    }
}
