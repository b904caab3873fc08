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

/**
 * Fields may arrive in any order and repeat; a repeated field overwrites the earlier value in the
 * builder.
 */
public fun deserializeTargetInstanceDocument(deserializer: Deserializer): TargetInstance {
    val builder = TargetInstance.Builder()
    val OBJ_DESCRIPTOR_CurrencyCode = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrencyCode"))
    val OBJ_DESCRIPTOR_DefaultTargetInstance = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DefaultTargetInstance"))
    val OBJ_DESCRIPTOR_EstimatedMonthlyCost = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedMonthlyCost"))
    val OBJ_DESCRIPTOR_EstimatedMonthlySavings = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedMonthlySavings"))
    val OBJ_DESCRIPTOR_ExpectedResourceUtilization = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExpectedResourceUtilization"))
    val OBJ_DESCRIPTOR_PlatformDifferences = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PlatformDifferences"))
    val OBJ_DESCRIPTOR_ResourceDetails = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJ_DESCRIPTOR_CurrencyCode)
        field(OBJ_DESCRIPTOR_DefaultTargetInstance)
        field(OBJ_DESCRIPTOR_EstimatedMonthlyCost)
        field(OBJ_DESCRIPTOR_EstimatedMonthlySavings)
        field(OBJ_DESCRIPTOR_ExpectedResourceUtilization)
        field(OBJ_DESCRIPTOR_PlatformDifferences)
        field(OBJ_DESCRIPTOR_ResourceDetails)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OBJ_DESCRIPTOR_CurrencyCode.index -> builder.currencyCode = deserializeString()
                OBJ_DESCRIPTOR_DefaultTargetInstance.index -> builder.defaultTargetInstance = deserializeBoolean()
                OBJ_DESCRIPTOR_EstimatedMonthlyCost.index -> builder.estimatedMonthlyCost = deserializeString()
                OBJ_DESCRIPTOR_EstimatedMonthlySavings.index -> builder.estimatedMonthlySavings = deserializeString()
                // Nested structs are read through the outer deserializer so the stream position
                // stays shared with this loop.
                OBJ_DESCRIPTOR_ExpectedResourceUtilization.index -> builder.expectedResourceUtilization = deserializeResourceUtilizationDocument(deserializer)
                OBJ_DESCRIPTOR_PlatformDifferences.index -> builder.platformDifferences =
                    deserializer.deserializeList(OBJ_DESCRIPTOR_PlatformDifferences) {
                        val col0 = mutableListOf<PlatformDifference>()
                        while (hasNextElement()) {
                            // null list entries are rejected
                            val el0 = if (nextHasValue()) { deserializeString().let { PlatformDifference.fromValue(it) } } else { throw DeserializationException("Invalid server response, missing required field from 'PlatformDifferences'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                OBJ_DESCRIPTOR_ResourceDetails.index -> builder.resourceDetails = deserializeResourceDetailsDocument(deserializer)
                // A null index means the object has ended; any other unmatched index is an unknown
                // field and is skipped so new server fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build so that build can succeed when the response omitted fields.
    builder.correctErrors()
    return builder.build()
}
