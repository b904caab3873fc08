/*
 * Writes a RightsizingRecommendationConfiguration into a serializer as one structure with two
 * members, BenefitsConsidered and RecommendationTarget. The field descriptors are rebuilt on every
 * call and gathered into an object descriptor, and each value is then written against its own
 * descriptor.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.RightsizingRecommendationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRightsizingRecommendationConfigurationDocument(serializer: Serializer, input: RightsizingRecommendationConfiguration) {
    val benefitsConsideredDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("BenefitsConsidered"))
    val recommendationTargetDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RecommendationTarget"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(benefitsConsideredDescriptor)
        field(recommendationTargetDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // The enum is written through its value property, so its string form is what goes out;
        // members are written in the reverse of the descriptor order, which only decides where
        // they appear in the output object.
        field(recommendationTargetDescriptor, input.recommendationTarget.value)
        field(benefitsConsideredDescriptor, input.benefitsConsidered)
    }
}
