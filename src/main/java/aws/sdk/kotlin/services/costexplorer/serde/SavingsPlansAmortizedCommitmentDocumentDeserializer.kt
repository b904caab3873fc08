/*
 * Reads a nested JSON object of three string commitment amounts into a
 * SavingsPlansAmortizedCommitment. The utilization deserializers call it with their own
 * deserializer when they reach an AmortizedCommitment key. It therefore reads from the current
 * stream position and returns once this object closes, and the caller's loop goes on with the next
 * key.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansAmortizedCommitment
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSavingsPlansAmortizedCommitmentDocument(deserializer: Deserializer): SavingsPlansAmortizedCommitment {
    val builder = SavingsPlansAmortizedCommitment.Builder()
    val AMORTIZEDRECURRINGCOMMITMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AmortizedRecurringCommitment"))
    val AMORTIZEDUPFRONTCOMMITMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AmortizedUpfrontCommitment"))
    val TOTALAMORTIZEDCOMMITMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TotalAmortizedCommitment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMORTIZEDRECURRINGCOMMITMENT_DESCRIPTOR)
        field(AMORTIZEDUPFRONTCOMMITMENT_DESCRIPTOR)
        field(TOTALAMORTIZEDCOMMITMENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // All three amounts stay as the strings sent. TotalAmortizedCommitment is read
                // from its own key and is never summed from the other two, so the three keys may
                // arrive in any order.
                AMORTIZEDRECURRINGCOMMITMENT_DESCRIPTOR.index -> builder.amortizedRecurringCommitment = deserializeString()
                AMORTIZEDUPFRONTCOMMITMENT_DESCRIPTOR.index -> builder.amortizedUpfrontCommitment = deserializeString()
                TOTALAMORTIZEDCOMMITMENT_DESCRIPTOR.index -> builder.totalAmortizedCommitment = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
