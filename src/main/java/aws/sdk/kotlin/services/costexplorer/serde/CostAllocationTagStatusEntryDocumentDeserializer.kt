/*
 * Reads a CostAllocationTagStatusEntry with a Status enum and a TagKey string, skipping any other
 * keys until the object ends.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostAllocationTagStatus
import aws.sdk.kotlin.services.costexplorer.model.CostAllocationTagStatusEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCostAllocationTagStatusEntryDocument(deserializer: Deserializer): CostAllocationTagStatusEntry {
    val builder = CostAllocationTagStatusEntry.Builder()
    // The descriptor marks this field as an enum, but the wire value is still a JSON string; the
    // conversion to CostAllocationTagStatus happens in the loop below.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(TAGKEY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // fromValue maps the raw string to the enum. How it treats a string that matches
                // no known constant is decided by the model class, not by this reader.
                STATUS_DESCRIPTOR.index -> builder.status = CostAllocationTagStatus.fromValue(deserializeString())
                TAGKEY_DESCRIPTOR.index -> builder.tagKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
