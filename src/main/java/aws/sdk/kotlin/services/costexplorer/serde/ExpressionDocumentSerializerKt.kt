/*
 * Writes a Cost Explorer Expression as a JSON object with the keys Or, And, Not, Dimensions, Tags
 * and CostCategories. Or, And and Not hold nested Expressions, so the function calls itself for
 * them. Dimensions, Tags and CostCategories are passed to their own document serializers. A null
 * field writes no key, so an Expression with only Tags set gives a one-key object.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.Expression
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeExpressionDocument(serializer: Serializer, input: Expression) {
    // These descriptors are rebuilt on every call, including each recursive call. Each one pairs a
    // serial kind with the JSON key it writes.
    val AND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("And"))
    val COSTCATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CostCategories"))
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Dimensions"))
    val NOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Not"))
    val OR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Or"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AND_DESCRIPTOR)
        field(COSTCATEGORIES_DESCRIPTOR)
        field(DIMENSIONS_DESCRIPTOR)
        field(NOT_DESCRIPTOR)
        field(OR_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each list element goes back through this same function, so the JSON nests as deep as the
        // input tree does. For example, an Or of two Ands writes two objects inside the Or array.
        input.or?.let { input0 ->
            listField(OR_DESCRIPTOR) {
                for (el0 in input0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeExpressionDocument))
                }
            }
        }
        input.and?.let { input0 ->
            listField(AND_DESCRIPTOR) {
                for (el0 in input0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeExpressionDocument))
                }
            }
        }
        // Not holds one Expression, so it is written as a single nested object, not as a list.
        input.not?.let { input0 ->
            field(NOT_DESCRIPTOR, input0, ::serializeExpressionDocument)
        }
        input.dimensions?.let { input0 ->
            field(DIMENSIONS_DESCRIPTOR, input0, ::serializeDimensionValuesDocument)
        }
        input.tags?.let { input0 ->
            field(TAGS_DESCRIPTOR, input0, ::serializeTagValuesDocument)
        }
        input.costCategories?.let { input0 ->
            field(COSTCATEGORIES_DESCRIPTOR, input0, ::serializeCostCategoryValuesDocument)
        }
    }
}
