/*
 * Reads one JSON object into a CostCategoryValues by listing three field descriptors (Key,
 * MatchOptions, Values) and then looping over the fields the deserializer reports, storing each
 * one on a builder. Fields may arrive in any order, and fields without a matching descriptor are
 * skipped. A JSON null inside either list aborts the whole read with a DeserializationException.
 * After the loop, builder.correctErrors() runs before build().
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostCategoryValues
import aws.sdk.kotlin.services.costexplorer.model.MatchOption
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCostCategoryValuesDocument(deserializer: Deserializer): CostCategoryValues {
    val builder = CostCategoryValues.Builder()
    // The descriptors are local and are rebuilt on every call, and the JsonSerialName on each is
    // the exact JSON key matched.
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val MATCHOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MatchOptions"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    // The when below compares findNextFieldIndex() against each descriptor's index, so a field has
    // to be registered here before its branch can match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(MATCHOPTIONS_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means no fields remain and ends the loop, while an index matching none
            // of the branches goes to skipValue() so that unknown keys are consumed without error.
            when(findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                // Elements are kept in input order, and each string is converted through
                // MatchOption.fromValue.
                MATCHOPTIONS_DESCRIPTOR.index -> builder.matchOptions = deserializeList(MATCHOPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<MatchOption>()
                    while (hasNextElement()) {
                        // A null element is not dropped; for example, ["A", null] throws and no
                        // CostCategoryValues is returned.
                        val el0 = if (nextHasValue()) {
                            MatchOption.fromValue(deserializeString())
                        } else throw DeserializationException("Invalid server response, missing required field from 'MatchOptions'.")
                        col0.add(el0)
                    }
                    col0
                }
                VALUES_DESCRIPTOR.index -> builder.values = deserializeList(VALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'Values'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors() is called on every successful read, whichever fields were present.
    builder.correctErrors()
    return builder.build()
}
