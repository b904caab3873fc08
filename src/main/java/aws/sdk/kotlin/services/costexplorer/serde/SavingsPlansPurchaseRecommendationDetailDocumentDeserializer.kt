/*
 * Reads one JSON object into a SavingsPlansPurchaseRecommendationDetail. It first pairs each
 * expected member name with a field descriptor and registers those descriptors in an object
 * descriptor. It then walks the object's fields and routes each one to the matching builder
 * property. Every member except SavingsPlansDetails is read as a string, so numeric-looking
 * amounts, percentages and the ROI all stay as text. SavingsPlansDetails is read by
 * deserializeSavingsPlansDetailsDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansPurchaseRecommendationDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer's next value to be the object and returns a new detail built from
 * whichever members it contained; members absent from the input are never assigned here, so the
 * builder keeps whatever it started with for them.
 */
internal fun deserializeSavingsPlansPurchaseRecommendationDetailDocument(deserializer: Deserializer): SavingsPlansPurchaseRecommendationDetail {
    val builder = SavingsPlansPurchaseRecommendationDetail.Builder()
    // These descriptors are created on every call, and each JSON name must match the wire key
    // exactly, including case, or that member falls through to the skip branch.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val CURRENCYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrencyCode"))
    val CURRENTAVERAGEHOURLYONDEMANDSPEND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentAverageHourlyOnDemandSpend"))
    val CURRENTMAXIMUMHOURLYONDEMANDSPEND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentMaximumHourlyOnDemandSpend"))
    val CURRENTMINIMUMHOURLYONDEMANDSPEND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentMinimumHourlyOnDemandSpend"))
    val ESTIMATEDAVERAGEUTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedAverageUtilization"))
    val ESTIMATEDMONTHLYSAVINGSAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedMonthlySavingsAmount"))
    val ESTIMATEDONDEMANDCOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedOnDemandCost"))
    val ESTIMATEDONDEMANDCOSTWITHCURRENTCOMMITMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedOnDemandCostWithCurrentCommitment"))
    val ESTIMATEDROI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedROI"))
    val ESTIMATEDSPCOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedSPCost"))
    val ESTIMATEDSAVINGSAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedSavingsAmount"))
    val ESTIMATEDSAVINGSPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedSavingsPercentage"))
    val HOURLYCOMMITMENTTOPURCHASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HourlyCommitmentToPurchase"))
    val RECOMMENDATIONDETAILID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationDetailId"))
    // SerialKind.Struct marks this member as a nested object rather than a scalar, unlike every
    // other descriptor here.
    val SAVINGSPLANSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SavingsPlansDetails"))
    val UPFRONTCOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UpfrontCost"))
    // A descriptor is only matched by findNextFieldIndex if it is registered in this block, so a
    // new member needs both a field() call here and a branch in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(CURRENCYCODE_DESCRIPTOR)
        field(CURRENTAVERAGEHOURLYONDEMANDSPEND_DESCRIPTOR)
        field(CURRENTMAXIMUMHOURLYONDEMANDSPEND_DESCRIPTOR)
        field(CURRENTMINIMUMHOURLYONDEMANDSPEND_DESCRIPTOR)
        field(ESTIMATEDAVERAGEUTILIZATION_DESCRIPTOR)
        field(ESTIMATEDMONTHLYSAVINGSAMOUNT_DESCRIPTOR)
        field(ESTIMATEDONDEMANDCOST_DESCRIPTOR)
        field(ESTIMATEDONDEMANDCOSTWITHCURRENTCOMMITMENT_DESCRIPTOR)
        field(ESTIMATEDROI_DESCRIPTOR)
        field(ESTIMATEDSPCOST_DESCRIPTOR)
        field(ESTIMATEDSAVINGSAMOUNT_DESCRIPTOR)
        field(ESTIMATEDSAVINGSPERCENTAGE_DESCRIPTOR)
        field(HOURLYCOMMITMENTTOPURCHASE_DESCRIPTOR)
        field(RECOMMENDATIONDETAILID_DESCRIPTOR)
        field(SAVINGSPLANSDETAILS_DESCRIPTOR)
        field(UPFRONTCOST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles exactly one key/value pair, and the loop ends only through the null
        // branch.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice in the object, the later value overwrites the earlier one
                // because each branch plainly assigns.
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                CURRENCYCODE_DESCRIPTOR.index -> builder.currencyCode = deserializeString()
                CURRENTAVERAGEHOURLYONDEMANDSPEND_DESCRIPTOR.index -> builder.currentAverageHourlyOnDemandSpend = deserializeString()
                CURRENTMAXIMUMHOURLYONDEMANDSPEND_DESCRIPTOR.index -> builder.currentMaximumHourlyOnDemandSpend = deserializeString()
                CURRENTMINIMUMHOURLYONDEMANDSPEND_DESCRIPTOR.index -> builder.currentMinimumHourlyOnDemandSpend = deserializeString()
                ESTIMATEDAVERAGEUTILIZATION_DESCRIPTOR.index -> builder.estimatedAverageUtilization = deserializeString()
                ESTIMATEDMONTHLYSAVINGSAMOUNT_DESCRIPTOR.index -> builder.estimatedMonthlySavingsAmount = deserializeString()
                ESTIMATEDONDEMANDCOST_DESCRIPTOR.index -> builder.estimatedOnDemandCost = deserializeString()
                ESTIMATEDONDEMANDCOSTWITHCURRENTCOMMITMENT_DESCRIPTOR.index -> builder.estimatedOnDemandCostWithCurrentCommitment = deserializeString()
                ESTIMATEDROI_DESCRIPTOR.index -> builder.estimatedRoi = deserializeString()
                ESTIMATEDSPCOST_DESCRIPTOR.index -> builder.estimatedSpCost = deserializeString()
                ESTIMATEDSAVINGSAMOUNT_DESCRIPTOR.index -> builder.estimatedSavingsAmount = deserializeString()
                ESTIMATEDSAVINGSPERCENTAGE_DESCRIPTOR.index -> builder.estimatedSavingsPercentage = deserializeString()
                HOURLYCOMMITMENTTOPURCHASE_DESCRIPTOR.index -> builder.hourlyCommitmentToPurchase = deserializeString()
                RECOMMENDATIONDETAILID_DESCRIPTOR.index -> builder.recommendationDetailId = deserializeString()
                // The outer deserializer is passed in, so the nested object's tokens are consumed
                // from the same stream, and the loop resumes at the key after it.
                SAVINGSPLANSDETAILS_DESCRIPTOR.index -> builder.savingsPlansDetails = deserializeSavingsPlansDetailsDocument(deserializer)
                UPFRONTCOST_DESCRIPTOR.index -> builder.upfrontCost = deserializeString()
                // Null means the object has no more fields, and the label leaves the while loop,
                // not just the when. The else branch that follows consumes the values of
                // unrecognized keys, so extra members in the input are skipped instead of failing
                // the read or misaligning the stream.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs on the fully populated builder, after all keys are read, so anything it adjusts is
    // reflected in the object returned by build.
    builder.correctErrors()
    return builder.build()
}
