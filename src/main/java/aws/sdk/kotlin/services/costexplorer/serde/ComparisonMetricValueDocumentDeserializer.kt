/*
 * Reads a ComparisonMetricValue from a JSON object with three string members: the baseline and
 * comparison period amounts and their unit. Each matched key's value is read as a string and
 * stored on the builder. A key that appears twice keeps its last value, and keys not registered in
 * OBJ_DESCRIPTOR are skipped.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ComparisonMetricValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeComparisonMetricValueDocument(deserializer: Deserializer): ComparisonMetricValue {
    val builder = ComparisonMetricValue.Builder()
    val BASELINETIMEPERIODAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaselineTimePeriodAmount"))
    val COMPARISONTIMEPERIODAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComparisonTimePeriodAmount"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Unit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASELINETIMEPERIODAMOUNT_DESCRIPTOR)
        field(COMPARISONTIMEPERIODAMOUNT_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The amounts stay strings and are not parsed as numbers, so a value such as
                // "12.50" reaches the model with its exact text.
                BASELINETIMEPERIODAMOUNT_DESCRIPTOR.index -> builder.baselineTimePeriodAmount = deserializeString()
                COMPARISONTIMEPERIODAMOUNT_DESCRIPTOR.index -> builder.comparisonTimePeriodAmount = deserializeString()
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
