/*
 * Reads a DateInterval from a struct stream by matching the End and Start fields by descriptor
 * index and copying their string values into a builder, which is finished once no fields remain.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.DateInterval
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeDateIntervalDocument(deserializer: Deserializer): DateInterval {
    val builder = DateInterval.Builder()
    val END_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("End"))
    val START_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Start"))
    val tracker = deserializer.deserializeStruct(
        SdkObjectDescriptor.build {
            field(END_DESCRIPTOR)
            field(START_DESCRIPTOR)
        },
    )
    // Unknown keys are skipped, and a missing Start or End leaves that builder value at its
    // default; the strings are copied as they are, with no date parsing.
    while (true) when (tracker.findNextFieldIndex()) {
        END_DESCRIPTOR.index -> builder.end = tracker.deserializeString()
        START_DESCRIPTOR.index -> builder.start = tracker.deserializeString()
        null -> break // we have consumed all fields of the input
        else -> tracker.skipValue() // ignoring an unknown field
    }
    return builder.correctErrors().build()
}
