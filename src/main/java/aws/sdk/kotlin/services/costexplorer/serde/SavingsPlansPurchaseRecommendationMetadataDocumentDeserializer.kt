/*
 * Reads one JSON object into a SavingsPlansPurchaseRecommendationMetadata, copying its three
 * string members into a builder as they appear and ignoring any other keys.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansPurchaseRecommendationMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSavingsPlansPurchaseRecommendationMetadataDocument(deserializer: Deserializer): SavingsPlansPurchaseRecommendationMetadata {
    val builder = SavingsPlansPurchaseRecommendationMetadata.Builder()
    val ADDITIONALMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdditionalMetadata"))
    val GENERATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GenerationTimestamp"))
    val RECOMMENDATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationId"))
    // Only descriptors registered here can be returned by findNextFieldIndex; a member left out
    // would go to skipValue and be dropped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMETADATA_DESCRIPTOR)
        field(GENERATIONTIMESTAMP_DESCRIPTOR)
        field(RECOMMENDATIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDITIONALMETADATA_DESCRIPTOR.index -> builder.additionalMetadata = deserializeString()
                // GenerationTimestamp is kept as the raw string from the response and is not
                // parsed into a time type here.
                GENERATIONTIMESTAMP_DESCRIPTOR.index -> builder.generationTimestamp = deserializeString()
                RECOMMENDATIONID_DESCRIPTOR.index -> builder.recommendationId = deserializeString()
                // null means the object has no more fields and ends the loop; any other unmatched
                // index is passed to skipValue so reading can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied once, after all fields are read and just before build.
    builder.correctErrors()
    return builder.build()
}
