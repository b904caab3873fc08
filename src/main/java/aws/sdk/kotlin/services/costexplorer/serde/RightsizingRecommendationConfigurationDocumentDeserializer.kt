/*
 * Reads a RightsizingRecommendationConfiguration from a JSON object with a boolean
 * "BenefitsConsidered" and a "RecommendationTarget" enum carried as a string. Any other member is
 * skipped, and the builder is finished once the object ends.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.RecommendationTarget
import aws.sdk.kotlin.services.costexplorer.model.RightsizingRecommendationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRightsizingRecommendationConfigurationDocument(deserializer: Deserializer): RightsizingRecommendationConfiguration {
    val builder = RightsizingRecommendationConfiguration.Builder()
    val benefitsConsideredDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("BenefitsConsidered"))
    val recommendationTargetDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RecommendationTarget"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(benefitsConsideredDescriptor)
        field(recommendationTargetDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                benefitsConsideredDescriptor.index -> builder.benefitsConsidered = deserializeBoolean()
                // The enum arrives as its string form, and RecommendationTarget.fromValue maps it
                // to the enum type. How an unrecognised string is handled rests with fromValue.
                recommendationTargetDescriptor.index -> builder.recommendationTarget = deserializeString().let { RecommendationTarget.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every member has been consumed, just before build produces the
    // result.
    builder.correctErrors()
    return builder.build()
}
