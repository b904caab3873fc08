/*
 * Reads one JSON object into a RightsizingRecommendationSummary, copying three string members onto
 * a builder and skipping any other key, then corrects and builds the result.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.RightsizingRecommendationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRightsizingRecommendationSummaryDocument(deserializer: Deserializer): RightsizingRecommendationSummary {
    val builder = RightsizingRecommendationSummary.Builder()
    val CURRENCYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrencyCode"))
    val TOTALESTIMATEDMONTHLYSAVINGSAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TotalEstimatedMonthlySavingsAmount"))
    val TOTALRECOMMENDATIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TotalRecommendationCount"))
    // Each field() call here gives its descriptor the index that findNextFieldIndex reports, so a
    // descriptor left out of this block would never match a branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENCYCODE_DESCRIPTOR)
        field(TOTALESTIMATEDMONTHLYSAVINGSAMOUNT_DESCRIPTOR)
        field(TOTALRECOMMENDATIONCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null at the end of the object, which ends the loop; unknown
        // keys go to skipValue so their values are consumed.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CURRENCYCODE_DESCRIPTOR.index -> builder.currencyCode = deserializeString()
                TOTALESTIMATEDMONTHLYSAVINGSAMOUNT_DESCRIPTOR.index -> builder.totalEstimatedMonthlySavingsAmount = deserializeString()
                // The count arrives as a JSON string and stays a String, not a number.
                TOTALRECOMMENDATIONCOUNT_DESCRIPTOR.index -> builder.totalRecommendationCount = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
