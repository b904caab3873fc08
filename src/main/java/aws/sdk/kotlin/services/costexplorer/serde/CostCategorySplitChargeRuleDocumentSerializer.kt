/*
 * Writes a CostCategorySplitChargeRule as a JSON object, leaving out Source or Targets when null.
 * Targets is written as an array with one string per element in list order. For example,
 * listOf("a", "b") becomes "Targets": ["a", "b"], and an empty list becomes an empty array.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostCategorySplitChargeRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCostCategorySplitChargeRuleDocument(serializer: Serializer, input: CostCategorySplitChargeRule) {
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Source"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCE_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.source?.let { field(SOURCE_DESCRIPTOR, it) }
        input.targets?.let { listField(TARGETS_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        } }
    }
}
