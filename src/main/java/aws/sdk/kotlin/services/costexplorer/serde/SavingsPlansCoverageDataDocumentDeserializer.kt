/*
 * Reads one JSON object into a SavingsPlansCoverageData by putting its four string members,
 * CoveragePercentage, OnDemandCost, SpendCoveredBySavingsPlans and TotalCost, on a builder. The
 * field descriptors are registered in one object descriptor, so findNextFieldIndex can report each
 * key it recognises as that descriptor's index. The loop dispatches on that index until it returns
 * null, and only then is the builder corrected and built.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansCoverageData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSavingsPlansCoverageDataDocument(deserializer: Deserializer): SavingsPlansCoverageData {
    val builder = SavingsPlansCoverageData.Builder()
    val coveragePercentageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CoveragePercentage"))
    val onDemandCostDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OnDemandCost"))
    val spendCoveredBySavingsPlansDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SpendCoveredBySavingsPlans"))
    val totalCostDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TotalCost"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(coveragePercentageDescriptor)
        field(onDemandCostDescriptor)
        field(spendCoveredBySavingsPlansDescriptor)
        field(totalCostDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // Keys may arrive in any order, and each match assigns straight into the builder, so a
            // key that repeats keeps the last value read.
            when (findNextFieldIndex()) {
                coveragePercentageDescriptor.index -> builder.coveragePercentage = deserializeString()
                onDemandCostDescriptor.index -> builder.onDemandCost = deserializeString()
                spendCoveredBySavingsPlansDescriptor.index -> builder.spendCoveredBySavingsPlans = deserializeString()
                totalCostDescriptor.index -> builder.totalCost = deserializeString()
                // Null marks the end of the object; any key with no descriptor falls to skipValue,
                // which discards its value whole.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop so it sees every field that was read; members missing from the
    // input were never assigned.
    builder.correctErrors()
    return builder.build()
}
