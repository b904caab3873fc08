/*
 * Builds a TargetInstance from a JSON object by asking the deserializer for the next field index
 * and matching it against the descriptors registered in OBJ_DESCRIPTOR, storing each decoded value
 * on a builder. Nested objects are handed to the resource utilization and resource details
 * deserializers, and PlatformDifferences is read as a list of enum values. Unrecognized fields are
 * skipped, and once the fields run out the builder goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.PlatformDifference
import aws.sdk.kotlin.services.costexplorer.model.TargetInstance
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeTargetInstanceDocument(deserializer: Deserializer): TargetInstance {
    val builder = TargetInstance.Builder()
    val CURRENCYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrencyCode"))
    val DEFAULTTARGETINSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DefaultTargetInstance"))
    val ESTIMATEDMONTHLYCOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedMonthlyCost"))
    val ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedMonthlySavings"))
    val EXPECTEDRESOURCEUTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExpectedResourceUtilization"))
    val PLATFORMDIFFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PlatformDifferences"))
    val RESOURCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENCYCODE_DESCRIPTOR)
        field(DEFAULTTARGETINSTANCE_DESCRIPTOR)
        field(ESTIMATEDMONTHLYCOST_DESCRIPTOR)
        field(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR)
        field(EXPECTEDRESOURCEUTILIZATION_DESCRIPTOR)
        field(PLATFORMDIFFERENCES_DESCRIPTOR)
        field(RESOURCEDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order, because each one is dispatched by its index; the loop
        // runs until findNextFieldIndex reports that no fields are left.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CURRENCYCODE_DESCRIPTOR.index -> builder.currencyCode = deserializeString()
                DEFAULTTARGETINSTANCE_DESCRIPTOR.index -> builder.defaultTargetInstance = deserializeBoolean()
                ESTIMATEDMONTHLYCOST_DESCRIPTOR.index -> builder.estimatedMonthlyCost = deserializeString()
                ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializeString()
                // The same deserializer is passed down, so the nested object is read from the
                // current position in the stream.
                EXPECTEDRESOURCEUTILIZATION_DESCRIPTOR.index -> builder.expectedResourceUtilization = deserializeResourceUtilizationDocument(deserializer)
                PLATFORMDIFFERENCES_DESCRIPTOR.index -> builder.platformDifferences =
                    deserializer.deserializeList(PLATFORMDIFFERENCES_DESCRIPTOR) {
                        val col0 = mutableListOf<PlatformDifference>()
                        // Elements are collected in wire order, and each present string is
                        // converted through PlatformDifference.fromValue.
                        while (hasNextElement()) {
                            // null list entries are rejected
                            val el0 = if (nextHasValue()) { deserializeString().let { PlatformDifference.fromValue(it) } } else { throw DeserializationException("Invalid server response, missing required field from 'PlatformDifferences'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                RESOURCEDETAILS_DESCRIPTOR.index -> builder.resourceDetails = deserializeResourceDetailsDocument(deserializer)
                // A null index means the object has no more fields, which is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field has been read, so it sees the complete set of
    // parsed values before build.
    builder.correctErrors()
    return builder.build()
}
