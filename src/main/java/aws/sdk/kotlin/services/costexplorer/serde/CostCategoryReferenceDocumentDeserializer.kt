/*
 * Builds a CostCategoryReference from one JSON object. Scalar string and integer fields go
 * straight onto the builder, and the three array fields are read element by element into fresh
 * lists. Each ProcessingStatus entry is handed to deserializeCostCategoryProcessingStatusDocument
 * on the same deserializer, so that reader consumes the nested object at the current position
 * before the list loop continues. Unknown keys are skipped, and the loop ends when no field
 * remains.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostCategoryProcessingStatus
import aws.sdk.kotlin.services.costexplorer.model.CostCategoryReference
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCostCategoryReferenceDocument(deserializer: Deserializer): CostCategoryReference {
    val builder = CostCategoryReference.Builder()
    val COSTCATEGORYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CostCategoryArn"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultValue"))
    val EFFECTIVEEND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EffectiveEnd"))
    val EFFECTIVESTART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EffectiveStart"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // NumberOfRules is the only non-string scalar and is read with deserializeInt, while the three
    // List descriptors are entered with deserializeList rather than read as single values.
    val NUMBEROFRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfRules"))
    val PROCESSINGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProcessingStatus"))
    val SUPPORTEDRESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupportedResourceTypes"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTCATEGORYARN_DESCRIPTOR)
        field(DEFAULTVALUE_DESCRIPTOR)
        field(EFFECTIVEEND_DESCRIPTOR)
        field(EFFECTIVESTART_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NUMBEROFRULES_DESCRIPTOR)
        field(PROCESSINGSTATUS_DESCRIPTOR)
        field(SUPPORTEDRESOURCETYPES_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                COSTCATEGORYARN_DESCRIPTOR.index -> builder.costCategoryArn = deserializeString()
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeString()
                EFFECTIVEEND_DESCRIPTOR.index -> builder.effectiveEnd = deserializeString()
                EFFECTIVESTART_DESCRIPTOR.index -> builder.effectiveStart = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NUMBEROFRULES_DESCRIPTOR.index -> builder.numberOfRules = deserializeInt()
                // A new list is filled and then assigned, so if the key appears twice the last
                // array wins, and an empty JSON array yields an empty list rather than leaving the
                // field unset.
                PROCESSINGSTATUS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<CostCategoryProcessingStatus>()
                    deserializer.deserializeList(PROCESSINGSTATUS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected with an exception instead of being added,
                            // so every stored element is non-null; for example, an array of [null]
                            // fails the whole response.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ProcessingStatus'.")
                            // The nested reader works on the same deserializer, consuming exactly
                            // this element's object before hasNextElement is checked again.
                            val el0 = deserializeCostCategoryProcessingStatusDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.processingStatus = col0
                }
                SUPPORTEDRESOURCETYPES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(SUPPORTEDRESOURCETYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // The same null-element rule as ProcessingStatus applies, and each
                            // element must be a string value.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SupportedResourceTypes'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                    }
                    builder.supportedResourceTypes = col0
                }
                VALUES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(VALUES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Values follows the same null-element rule and string read as
                            // SupportedResourceTypes.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Values'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                    }
                    builder.values = col0
                }
                // This is the end of the object, and any key not listed in OBJ_DESCRIPTOR is
                // consumed by skipValue and dropped.
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after parsing finishes and before build, so it sees every field that was
    // set above.
    builder.correctErrors()
    return builder.build()
}
