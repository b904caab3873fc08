/*
 * Reads a recursive cost filter Expression from JSON. And and Or hold lists of nested expressions
 * and Not holds a single one, and each of these is read by calling this same function on the
 * shared deserializer. Dimensions, Tags and CostCategories are passed to their own document
 * readers. Unknown keys are skipped, and a null element in either list aborts the whole read with
 * DeserializationException.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.Expression
import aws.sdk.kotlin.services.costexplorer.transform.deserializeDimensionValuesDocument
import aws.sdk.kotlin.services.costexplorer.transform.deserializeTagValuesDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeExpressionDocument(deserializer: Deserializer): Expression {
    val builder = Expression.Builder()
    // And and Or are declared as List kind and the other keys as Struct kind, which tells the
    // deserializer how to step into each nested value.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Elements are kept in document order, so "And": [{"Dimensions": …}, {"Not": …}]
                // yields a two-element list where each entry is a full Expression.
                AND_DESCRIPTOR.index -> builder.and = buildList {
                     deserializer.deserializeList(AND_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element has no value to read; rather than storing a null
                            // entry, the code fails the whole expression.
                            if (nextHasValue()) {
                                // The recursive call uses the outer deserializer, so the nested
                                // object is read from the current stream position. The nesting
                                // depth is limited only by the input.
                                val el0 = deserializeExpressionDocument(deserializer)
                                add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'And'.")
                            }
                        }
                    }
                }
                // This reader is not imported, so it must be declared in this same serde package.
                COSTCATEGORIES_DESCRIPTOR.index -> builder.costCategories = deserializeCostCategoryValuesDocument(deserializer)
                DIMENSIONS_DESCRIPTOR.index -> builder.dimensions = deserializeDimensionValuesDocument(deserializer)
                // Not wraps exactly one expression and is read by the same recursion, so Not can
                // hold another Not, an And or any other form.
                NOT_DESCRIPTOR.index -> builder.not = deserializeExpressionDocument(deserializer)
                OR_DESCRIPTOR.index -> builder.or = buildList {
                     deserializer.deserializeList(OR_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeExpressionDocument(deserializer)
                                add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Or'.")
                            }
                        }
                    }
                }
                TAGS_DESCRIPTOR.index -> builder.tags = deserializeTagValuesDocument(deserializer)
                // A null index ends the object. Keys not declared above are skipped, so the extra
                // fields do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every key has been consumed, so the correction sees the final state of
    // all six fields.
    builder.correctErrors()
    return builder.build()
}
