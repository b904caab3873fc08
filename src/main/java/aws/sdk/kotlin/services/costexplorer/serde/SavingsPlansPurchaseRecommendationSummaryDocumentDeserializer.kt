/*
 * Reads one SavingsPlansPurchaseRecommendationSummary from a JSON Deserializer. It declares eleven
 * string field descriptors, gathers them into one object descriptor, and then loops over the keys
 * the input presents. Each recognized key's text is copied onto a builder. Keys it does not
 * recognize are skipped, and the loop stops when no field remains. The builder then goes through
 * correctErrors and build to produce the result.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansPurchaseRecommendationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at the start of the summary object. When this returns, the
 * whole object has been consumed, including the values of any skipped keys.
 */
internal fun deserializeSavingsPlansPurchaseRecommendationSummaryDocument(deserializer: Deserializer): SavingsPlansPurchaseRecommendationSummary {
    val builder = SavingsPlansPurchaseRecommendationSummary.Builder()
    // Every descriptor is SerialKind.String, and JsonSerialName gives the exact key matched in the
    // input, so a "CurrencyCode" key ends up in builder.currencyCode.
    val CURRENCYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrencyCode"))
    val CURRENTONDEMANDSPEND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentOnDemandSpend"))
    val DAILYCOMMITMENTTOPURCHASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DailyCommitmentToPurchase"))
    val ESTIMATEDMONTHLYSAVINGSAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedMonthlySavingsAmount"))
    val ESTIMATEDONDEMANDCOSTWITHCURRENTCOMMITMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedOnDemandCostWithCurrentCommitment"))
    val ESTIMATEDROI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedROI"))
    val ESTIMATEDSAVINGSAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedSavingsAmount"))
    val ESTIMATEDSAVINGSPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedSavingsPercentage"))
    val ESTIMATEDTOTALCOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedTotalCost"))
    val HOURLYCOMMITMENTTOPURCHASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HourlyCommitmentToPurchase"))
    // TotalRecommendationCount is declared as a String like the other fields, so the builder
    // receives the count as text rather than as a number.
    val TOTALRECOMMENDATIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TotalRecommendationCount"))
    // Only descriptors registered in this block belong to the object descriptor passed to
    // deserializeStruct, and that object descriptor is what findNextFieldIndex resolves keys
    // against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENCYCODE_DESCRIPTOR)
        field(CURRENTONDEMANDSPEND_DESCRIPTOR)
        field(DAILYCOMMITMENTTOPURCHASE_DESCRIPTOR)
        field(ESTIMATEDMONTHLYSAVINGSAMOUNT_DESCRIPTOR)
        field(ESTIMATEDONDEMANDCOSTWITHCURRENTCOMMITMENT_DESCRIPTOR)
        field(ESTIMATEDROI_DESCRIPTOR)
        field(ESTIMATEDSAVINGSAMOUNT_DESCRIPTOR)
        field(ESTIMATEDSAVINGSPERCENTAGE_DESCRIPTOR)
        field(ESTIMATEDTOTALCOST_DESCRIPTOR)
        field(HOURLYCOMMITMENTTOPURCHASE_DESCRIPTOR)
        field(TOTALRECOMMENDATIONCOUNT_DESCRIPTOR)
    }

    // deserializeStruct runs the block with the struct reader as receiver, so findNextFieldIndex,
    // deserializeString and skipValue all act on this one object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns a matching descriptor index, null at the end of the
            // object, or another value for an unknown key. For example, the input
            // {"CurrencyCode":"USD","Foo":1} sets currencyCode to "USD", skips Foo's value, and
            // then breaks out of the loop.
            when (findNextFieldIndex()) {
                CURRENCYCODE_DESCRIPTOR.index -> builder.currencyCode = deserializeString()
                CURRENTONDEMANDSPEND_DESCRIPTOR.index -> builder.currentOnDemandSpend = deserializeString()
                DAILYCOMMITMENTTOPURCHASE_DESCRIPTOR.index -> builder.dailyCommitmentToPurchase = deserializeString()
                ESTIMATEDMONTHLYSAVINGSAMOUNT_DESCRIPTOR.index -> builder.estimatedMonthlySavingsAmount = deserializeString()
                ESTIMATEDONDEMANDCOSTWITHCURRENTCOMMITMENT_DESCRIPTOR.index -> builder.estimatedOnDemandCostWithCurrentCommitment = deserializeString()
                ESTIMATEDROI_DESCRIPTOR.index -> builder.estimatedRoi = deserializeString()
                ESTIMATEDSAVINGSAMOUNT_DESCRIPTOR.index -> builder.estimatedSavingsAmount = deserializeString()
                ESTIMATEDSAVINGSPERCENTAGE_DESCRIPTOR.index -> builder.estimatedSavingsPercentage = deserializeString()
                ESTIMATEDTOTALCOST_DESCRIPTOR.index -> builder.estimatedTotalCost = deserializeString()
                HOURLYCOMMITMENTTOPURCHASE_DESCRIPTOR.index -> builder.hourlyCommitmentToPurchase = deserializeString()
                TOTALRECOMMENDATIONCOUNT_DESCRIPTOR.index -> builder.totalRecommendationCount = deserializeString()
                // A null index is the only way out, since the labeled break is all that ends the
                // unconditional while (true).
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every field has been read and before build, so it sees the
    // builder's final values.
    builder.correctErrors()
    return builder.build()
}
