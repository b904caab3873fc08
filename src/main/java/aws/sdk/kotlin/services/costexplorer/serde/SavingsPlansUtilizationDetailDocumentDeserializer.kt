/*
 * Reads one savings plan utilization detail. Three nested objects go to the same helpers the
 * by-time reader uses, and an Attributes map of string to string is built inline. Unknown keys are
 * skipped, and the builder is corrected and built after the object closes.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansUtilizationDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSavingsPlansUtilizationDetailDocument(deserializer: Deserializer): SavingsPlansUtilizationDetail {
    val builder = SavingsPlansUtilizationDetail.Builder()
    val AMORTIZEDCOMMITMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AmortizedCommitment"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val SAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Savings"))
    val UTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Utilization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMORTIZEDCOMMITMENT_DESCRIPTOR)
        field(ATTRIBUTES_DESCRIPTOR)
        field(SAVINGS_DESCRIPTOR)
        field(UTILIZATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AMORTIZEDCOMMITMENT_DESCRIPTOR.index -> builder.amortizedCommitment = deserializeSavingsPlansAmortizedCommitmentDocument(deserializer)
                // The map is read in place with the outer deserializer. An empty JSON object
                // yields an empty map, while a missing Attributes key leaves the property unset.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes =
                    deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A null value aborts the whole read with DeserializationException
                            // rather than dropping the entry, unlike the list readers that skip
                            // null elements.
                            val v0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'Attributes'.") }
                            // If the reader yields the same key twice, the last value is kept:
                            // "a":"1" followed by "a":"2" gives a mapped to 2.
                            map0[k0] = v0
                        }
                        map0
                    }
                SAVINGS_DESCRIPTOR.index -> builder.savings = deserializeSavingsPlansSavingsDocument(deserializer)
                UTILIZATION_DESCRIPTOR.index -> builder.utilization = deserializeSavingsPlansUtilizationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
