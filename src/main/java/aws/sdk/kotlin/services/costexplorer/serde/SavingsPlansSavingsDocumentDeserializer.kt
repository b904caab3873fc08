/*
 * Reads a SavingsPlansSavings object, copying its NetSavings and OnDemandCostEquivalent keys onto
 * a builder as strings and skipping any other key. Reading stops at the end of the object, and the
 * builder then goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansSavings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * deserializeSavingsPlansUtilizationAggregatesDocument also calls this for its nested Savings
 * value, passing in the same Deserializer.
 */
internal fun deserializeSavingsPlansSavingsDocument(deserializer: Deserializer): SavingsPlansSavings {
    val builder = SavingsPlansSavings.Builder()
    val NETSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NetSavings"))
    val ONDEMANDCOSTEQUIVALENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OnDemandCostEquivalent"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETSAVINGS_DESCRIPTOR)
        field(ONDEMANDCOSTEQUIVALENT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NETSAVINGS_DESCRIPTOR.index -> builder.netSavings = deserializeString()
                ONDEMANDCOSTEQUIVALENT_DESCRIPTOR.index -> builder.onDemandCostEquivalent = deserializeString()
                // Unknown keys go to skipValue, so a payload with extra members still parses and
                // only the two known fields are set.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
