/*
 * Reads one time bucket of savings plan utilization from four nested objects, handing each to its
 * own document deserializer and skipping other keys. The nested deserializers share the stream
 * with this loop, so each must consume its whole object before control returns here for the next
 * key.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansUtilizationByTime
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSavingsPlansUtilizationByTimeDocument(deserializer: Deserializer): SavingsPlansUtilizationByTime {
    val builder = SavingsPlansUtilizationByTime.Builder()
    val AMORTIZEDCOMMITMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AmortizedCommitment"))
    val SAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Savings"))
    val TIMEPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimePeriod"))
    val UTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Utilization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMORTIZEDCOMMITMENT_DESCRIPTOR)
        field(SAVINGS_DESCRIPTOR)
        field(TIMEPERIOD_DESCRIPTOR)
        field(UTILIZATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The outer deserializer is passed rather than the field iterator, so the nested
                // call starts its own struct read at the current position. The amortized
                // commitment comes back with its three amounts as strings.
                AMORTIZEDCOMMITMENT_DESCRIPTOR.index -> builder.amortizedCommitment = deserializeSavingsPlansAmortizedCommitmentDocument(deserializer)
                SAVINGS_DESCRIPTOR.index -> builder.savings = deserializeSavingsPlansSavingsDocument(deserializer)
                TIMEPERIOD_DESCRIPTOR.index -> builder.timePeriod = deserializeDateIntervalDocument(deserializer)
                // The detail deserializer calls the same helper, so both readers share one
                // definition of the Utilization shape.
                UTILIZATION_DESCRIPTOR.index -> builder.utilization = deserializeSavingsPlansUtilizationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
