/*
 * Reads a CostCategory object with five scalar members and two arrays of nested objects;
 * RuleVersion is converted from its string through CostCategoryRuleVersion.fromValue. Rules
 * elements are read by deserializeCostCategoryRuleDocument and SplitChargeRules elements by
 * deserializeCostCategorySplitChargeRuleDocument. Both run on the shared deserializer, so after an
 * element returns, the list iterator continues at the next one. Keys outside the seven registered
 * descriptors are skipped, and the object ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostCategory
import aws.sdk.kotlin.services.costexplorer.model.CostCategoryRule
import aws.sdk.kotlin.services.costexplorer.model.CostCategoryRuleVersion
import aws.sdk.kotlin.services.costexplorer.model.CostCategorySplitChargeRule
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCostCategoryDocument(deserializer: Deserializer): CostCategory {
    val builder = CostCategory.Builder()
    val COSTCATEGORYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CostCategoryArn"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultValue"))
    // EffectiveStart is kept as a string; no date parsing happens here.
    val EFFECTIVESTART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EffectiveStart"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RULEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RuleVersion"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Rules"))
    val SPLITCHARGERULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SplitChargeRules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTCATEGORYARN_DESCRIPTOR)
        field(DEFAULTVALUE_DESCRIPTOR)
        field(EFFECTIVESTART_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RULEVERSION_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
        field(SPLITCHARGERULES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COSTCATEGORYARN_DESCRIPTOR.index -> builder.costCategoryArn = deserializeString()
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeString()
                EFFECTIVESTART_DESCRIPTOR.index -> builder.effectiveStart = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RULEVERSION_DESCRIPTOR.index -> builder.ruleVersion = CostCategoryRuleVersion.fromValue(deserializeString())
                // Each time the Rules key appears, a new list is built. The builder therefore
                // holds the elements in array order, and an empty array gives an empty list rather
                // than null.
                RULES_DESCRIPTOR.index -> builder.rules = deserializer.deserializeList(RULES_DESCRIPTOR) {
                    val col0 = mutableListOf<CostCategoryRule>()
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null element, and that fails the whole
                        // read: [{...}, null] throws on the second element instead of producing a
                        // shorter list.
                        val el0 = if (nextHasValue()) { deserializeCostCategoryRuleDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Rules'.") }
                        col0.add(el0)
                    }
                    col0
                }
                SPLITCHARGERULES_DESCRIPTOR.index -> builder.splitChargeRules = deserializer.deserializeList(SPLITCHARGERULES_DESCRIPTOR) {
                    val col0 = mutableListOf<CostCategorySplitChargeRule>()
                    while (hasNextElement()) {
                        // The same null rule as for Rules applies here: a null element in
                        // SplitChargeRules throws, and the message names this field so the failing
                        // array can be identified.
                        val el0 = if (nextHasValue()) { deserializeCostCategorySplitChargeRuleDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'SplitChargeRules'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
