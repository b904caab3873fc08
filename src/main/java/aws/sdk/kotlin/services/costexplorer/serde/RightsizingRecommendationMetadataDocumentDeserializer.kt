/*
 * Reads RightsizingRecommendationMetadata from a JSON object, copying its four members into a
 * builder as they appear and stopping when the object ends. Three members stay plain strings and
 * LookbackPeriodInDays is converted to its enum. correctErrors then runs on the builder before
 * build returns the value.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.LookbackPeriodInDays
import aws.sdk.kotlin.services.costexplorer.model.RightsizingRecommendationMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRightsizingRecommendationMetadataDocument(deserializer: Deserializer): RightsizingRecommendationMetadata {
    val builder = RightsizingRecommendationMetadata.Builder()
    val additionalMetadataDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdditionalMetadata"))
    val generationTimestampDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GenerationTimestamp"))
    val lookbackPeriodInDaysDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LookbackPeriodInDays"))
    val recommendationIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(additionalMetadataDescriptor)
        field(generationTimestampDescriptor)
        field(lookbackPeriodInDaysDescriptor)
        field(recommendationIdDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                additionalMetadataDescriptor.index -> builder.additionalMetadata = deserializeString()
                // GenerationTimestamp is kept as the raw string from the response; no date parsing
                // happens here.
                generationTimestampDescriptor.index -> builder.generationTimestamp = deserializeString()
                // The enum text is read as a string first and then passed to
                // LookbackPeriodInDays.fromValue.
                lookbackPeriodInDaysDescriptor.index -> builder.lookbackPeriodInDays = deserializeString().let { LookbackPeriodInDays.fromValue(it) }
                recommendationIdDescriptor.index -> builder.recommendationId = deserializeString()
                // The loop ends only when no member remains; members this code does not recognise
                // are skipped with skipValue rather than failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
