/*
 * Reads one JSON object into a ReservationPurchaseRecommendationSummary. Three string field
 * descriptors are registered on an object descriptor, and the struct reader then walks the
 * object's keys, storing each matched value as a string on a builder. Keys not in the descriptor
 * are skipped, and the builder is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ReservationPurchaseRecommendationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReservationPurchaseRecommendationSummaryDocument(deserializer: Deserializer): ReservationPurchaseRecommendationSummary {
    val builder = ReservationPurchaseRecommendationSummary.Builder()
    val CURRENCYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrencyCode"))
    val TOTALESTIMATEDMONTHLYSAVINGSAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TotalEstimatedMonthlySavingsAmount"))
    val TOTALESTIMATEDMONTHLYSAVINGSPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TotalEstimatedMonthlySavingsPercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENCYCODE_DESCRIPTOR)
        field(TOTALESTIMATEDMONTHLYSAVINGSAMOUNT_DESCRIPTOR)
        field(TOTALESTIMATEDMONTHLYSAVINGSPERCENTAGE_DESCRIPTOR)
    }
    // Loops until findNextFieldIndex returns null at the end of the object. A key seen twice
    // overwrites the earlier value, because each match is a plain assignment.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CURRENCYCODE_DESCRIPTOR.index -> builder.currencyCode = deserializeString()
                TOTALESTIMATEDMONTHLYSAVINGSAMOUNT_DESCRIPTOR.index -> builder.totalEstimatedMonthlySavingsAmount = deserializeString()
                TOTALESTIMATEDMONTHLYSAVINGSPERCENTAGE_DESCRIPTOR.index -> builder.totalEstimatedMonthlySavingsPercentage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees every field the payload set.
    builder.correctErrors()
    return builder.build()
}
