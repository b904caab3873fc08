/*
 * Reads one per-tag failure entry into an UpdateCostAllocationTagsStatusError, keeping the Code,
 * Message and TagKey strings and skipping any other key.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.UpdateCostAllocationTagsStatusError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUpdateCostAllocationTagsStatusErrorDocument(deserializer: Deserializer): UpdateCostAllocationTagsStatusError {
    val builder = UpdateCostAllocationTagsStatusError.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val TAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKey"))
    // Registration order fixes each descriptor's index, and the when below matches on those
    // indexes rather than on the JSON names directly.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(TAGKEY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Code stays a plain string; nothing here maps it to an enum or an exception.
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                TAGKEY_DESCRIPTOR.index -> builder.tagKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the closing brace, so it sees every member that was present.
    builder.correctErrors()
    return builder.build()
}
