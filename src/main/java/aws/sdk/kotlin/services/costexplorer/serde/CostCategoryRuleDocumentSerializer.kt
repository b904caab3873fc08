/*
 * Writes a CostCategoryRule as a JSON object, mirroring its document deserializer. A null rule or
 * value leaves that key out. A present rule is written as a nested object by passing
 * serializeExpressionDocument to field, which runs it inside the current struct.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostCategoryRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCostCategoryRuleDocument(serializer: Serializer, input: CostCategoryRule) {
    val RULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Rule"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.rule?.let { field(RULE_DESCRIPTOR, it, ::serializeExpressionDocument) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
