/*
 * Reads a SavingsPlansUtilizationAggregates object whose three members are themselves objects,
 * handing each one to its own document deserializer on the same Deserializer. The loop picks a
 * member by field index, delegates the nested read, and then asks for the next field. Unknown
 * members are skipped, and the loop ends at the end of the object before correctErrors and build
 * run.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansUtilizationAggregates
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSavingsPlansUtilizationAggregatesDocument(deserializer: Deserializer): SavingsPlansUtilizationAggregates {
    val builder = SavingsPlansUtilizationAggregates.Builder()
    // These descriptors are SerialKind.Struct rather than String because each value is a nested
    // object read by a separate function.
    val AMORTIZEDCOMMITMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AmortizedCommitment"))
    val SAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Savings"))
    val UTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Utilization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMORTIZEDCOMMITMENT_DESCRIPTOR)
        field(SAVINGS_DESCRIPTOR)
        field(UTILIZATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested call receives the outer deserializer, not the struct reader. It
                // therefore opens and consumes the nested object itself, and this loop resumes
                // after it.
                AMORTIZEDCOMMITMENT_DESCRIPTOR.index -> builder.amortizedCommitment = deserializeSavingsPlansAmortizedCommitmentDocument(deserializer)
                SAVINGS_DESCRIPTOR.index -> builder.savings = deserializeSavingsPlansSavingsDocument(deserializer)
                UTILIZATION_DESCRIPTOR.index -> builder.utilization = deserializeSavingsPlansUtilizationDocument(deserializer)
                // Null ends the loop, and a member absent from the input simply leaves its builder
                // property unassigned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
