/*
 * Reads a RightsizingRecommendation from a JSON object into a builder, one member at a time, until
 * the object ends. Scalar and enum members are read inline, FindingReasonCodes is gathered element
 * by element, and the three nested objects are handed to their own document deserializers on the
 * same deserializer. The builder goes through correctErrors before build produces the result.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.FindingReasonCode
import aws.sdk.kotlin.services.costexplorer.model.RightsizingRecommendation
import aws.sdk.kotlin.services.costexplorer.model.RightsizingType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRightsizingRecommendationDocument(deserializer: Deserializer): RightsizingRecommendation {
    val builder = RightsizingRecommendation.Builder()
    val accountIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val currentInstanceDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CurrentInstance"))
    val findingReasonCodesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FindingReasonCodes"))
    val modifyRecommendationDetailDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ModifyRecommendationDetail"))
    val rightsizingTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RightsizingType"))
    val terminateRecommendationDetailDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TerminateRecommendationDetail"))
    // The when branches below match on each descriptor's index within this object descriptor, so
    // every descriptor they test is registered here.
    val objDescriptor = SdkObjectDescriptor.build {
        field(accountIdDescriptor)
        field(currentInstanceDescriptor)
        field(findingReasonCodesDescriptor)
        field(modifyRecommendationDetailDescriptor)
        field(rightsizingTypeDescriptor)
        field(terminateRecommendationDetailDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                accountIdDescriptor.index -> builder.accountId = deserializeString()
                // Nested objects are read by their own functions on the same deserializer, which
                // carry on from the current position in the input.
                currentInstanceDescriptor.index -> builder.currentInstance = deserializeCurrentInstanceDocument(deserializer)
                findingReasonCodesDescriptor.index -> builder.findingReasonCodes =
                    deserializer.deserializeList(findingReasonCodesDescriptor) {
                        val col0 = mutableListOf<FindingReasonCode>()
                        while (hasNextElement()) {
                            // list elements may not be null
                            if (!nextHasValue()) {
                                // A null entry inside the array fails the whole response instead
                                // of being dropped, so an array whose second element is null
                                // raises here on that element.
                                throw DeserializationException("Invalid server response, missing required field from 'FindingReasonCodes'.")
                            }
                            // Each element is read as a string and mapped through
                            // FindingReasonCode.fromValue.
                            val el0 = deserializeString().let { FindingReasonCode.fromValue(it) }
                            col0.add(el0)
                        }
                        col0
                    }
                modifyRecommendationDetailDescriptor.index -> builder.modifyRecommendationDetail = deserializeModifyRecommendationDetailDocument(deserializer)
                rightsizingTypeDescriptor.index -> builder.rightsizingType = deserializeString().let { RightsizingType.fromValue(it) }
                terminateRecommendationDetailDescriptor.index -> builder.terminateRecommendationDetail = deserializeTerminateRecommendationDetailDocument(deserializer)
                // A null index means the object has no more members; any other unmatched index is
                // a member this code does not model, and skipValue consumes it so the loop can go
                // on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
