/*
 * Reads a DimensionValues object from a deserializer that is already positioned at it and returns
 * the built value. Key is read as a string and converted with Dimension.fromValue. MatchOptions
 * and Values are each read as a list, with match options converted through MatchOption.fromValue.
 * Null list elements are dropped, members it does not know are skipped, and correctErrors runs
 * before build.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.Dimension
import aws.sdk.kotlin.services.costexplorer.model.DimensionValues
import aws.sdk.kotlin.services.costexplorer.model.MatchOption
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDimensionValuesDocument(
    deserializer: Deserializer,
): DimensionValues {
    val builder = DimensionValues.Builder()
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Key"))
    val MATCHOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MatchOptions"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(MATCHOPTIONS_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeString().let { Dimension.fromValue(it) }
                // The list is read from the outer deserializer, and the lambda gathers elements
                // until hasNextElement reports the end.
                MATCHOPTIONS_DESCRIPTOR.index -> builder.matchOptions = deserializer.deserializeList(MATCHOPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<MatchOption>()
                    while (hasNextElement()) {
                        // A null element is consumed with deserializeNull and skipped by continue,
                        // so ["A", null, "B"] gives a list of two items, and an empty JSON array
                        // gives an empty list rather than null.
                        val el0 = if (nextHasValue()) { deserializeString().let { MatchOption.fromValue(it) } } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                VALUES_DESCRIPTOR.index -> builder.values = deserializer.deserializeList(VALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the object has ended; any other unknown index is skipped so
                // the loop can keep reading.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs whether or not any member was read, so an empty object still passes through
    // correctErrors before build.
    builder.correctErrors()
    return builder.build()
}
