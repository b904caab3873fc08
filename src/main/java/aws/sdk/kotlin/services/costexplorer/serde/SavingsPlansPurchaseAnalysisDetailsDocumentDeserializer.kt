/*
 * Turns one JSON object into a SavingsPlansPurchaseAnalysisDetails value. It first declares a
 * field descriptor for each JSON member name and registers them in an object descriptor. It then
 * walks the object's fields and routes each recognised field index to the matching builder
 * property. The one list member is read element by element, and each element is handed to
 * deserializeRecommendationDetailHourlyMetricsDocument. When the object ends, the builder is
 * passed through correctErrors and then built, so that call sees every field that was read.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.RecommendationDetailHourlyMetrics
import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansPurchaseAnalysisDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at the start of the object. A member missing from the
 * input leaves its builder property untouched. If a JSON key repeats, the later value overwrites
 * the earlier one, because each branch simply assigns.
 */
fun deserializeSavingsPlansPurchaseAnalysisDetailsDocument(
    deserializer: aws.smithy.kotlin.runtime.serde.Deserializer,
): aws.sdk.kotlin.services.costexplorer.model.SavingsPlansPurchaseAnalysisDetails {
    val builder = SavingsPlansPurchaseAnalysisDetails.Builder()

    // These descriptors are local values, so they are rebuilt on every call. Every scalar member
    // is declared as SerialKind.String, even LookbackPeriodInHours and LatestUsageTimestamp. Their
    // values therefore reach the builder as raw text and are not parsed into numbers or times
    // here.
    val ADDITIONALMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdditionalMetadata"))
    val CURRENCYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrencyCode"))
    val CURRENTAVERAGECOVERAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentAverageCoverage"))
    val CURRENTAVERAGEHOURLYONDEMANDSPEND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentAverageHourlyOnDemandSpend"))
    val CURRENTMAXIMUMHOURLYONDEMANDSPEND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentMaximumHourlyOnDemandSpend"))
    val CURRENTMINIMUMHOURLYONDEMANDSPEND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentMinimumHourlyOnDemandSpend"))
    val CURRENTONDEMANDSPEND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentOnDemandSpend"))
    val ESTIMATEDAVERAGECOVERAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedAverageCoverage"))
    val ESTIMATEDAVERAGEUTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedAverageUtilization"))
    val ESTIMATEDCOMMITMENTCOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedCommitmentCost"))
    val ESTIMATEDMONTHLYSAVINGSAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedMonthlySavingsAmount"))
    val ESTIMATEDONDEMANDCOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedOnDemandCost"))
    val ESTIMATEDONDEMANDCOSTWITHCURRENTCOMMITMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedOnDemandCostWithCurrentCommitment"))
    val ESTIMATEDROI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedROI"))
    val ESTIMATEDSAVINGSAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedSavingsAmount"))
    val ESTIMATEDSAVINGSPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedSavingsPercentage"))
    val EXISTINGHOURLYCOMMITMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExistingHourlyCommitment"))
    val HOURLYCOMMITMENTTOPURCHASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HourlyCommitmentToPurchase"))
    val LATESTUSAGETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LatestUsageTimestamp"))
    val LOOKBACKPERIODINHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LookbackPeriodInHours"))
    // This is the only descriptor of kind List, and it pairs with the run block further down that
    // collects the hourly metrics elements.
    val METRICSOVERLOOKBACKPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MetricsOverLookbackPeriod"))
    val UPFRONTCOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UpfrontCost"))

    // Each descriptor passed to field() is registered here, which lets findNextFieldIndex report
    // it by its index. A descriptor left out of this block could never be matched by its when
    // branch, and its member would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
         field(ADDITIONALMETADATA_DESCRIPTOR)
         field(CURRENCYCODE_DESCRIPTOR)
         field(CURRENTAVERAGECOVERAGE_DESCRIPTOR)
         field(CURRENTAVERAGEHOURLYONDEMANDSPEND_DESCRIPTOR)
         field(CURRENTMAXIMUMHOURLYONDEMANDSPEND_DESCRIPTOR)
         field(CURRENTMINIMUMHOURLYONDEMANDSPEND_DESCRIPTOR)
         field(CURRENTONDEMANDSPEND_DESCRIPTOR)
         field(ESTIMATEDAVERAGECOVERAGE_DESCRIPTOR)
         field(ESTIMATEDAVERAGEUTILIZATION_DESCRIPTOR)
         field(ESTIMATEDCOMMITMENTCOST_DESCRIPTOR)
         field(ESTIMATEDMONTHLYSAVINGSAMOUNT_DESCRIPTOR)
         field(ESTIMATEDONDEMANDCOST_DESCRIPTOR)
         field(ESTIMATEDONDEMANDCOSTWITHCURRENTCOMMITMENT_DESCRIPTOR)
         field(ESTIMATEDROI_DESCRIPTOR)
         field(ESTIMATEDSAVINGSAMOUNT_DESCRIPTOR)
         field(ESTIMATEDSAVINGSPERCENTAGE_DESCRIPTOR)
         field(EXISTINGHOURLYCOMMITMENT_DESCRIPTOR)
         field(HOURLYCOMMITMENTTOPURCHASE_DESCRIPTOR)
         field(LATESTUSAGETIMESTAMP_DESCRIPTOR)
         field(LOOKBACKPERIODINHOURS_DESCRIPTOR)
         field(METRICSOVERLOOKBACKPERIOD_DESCRIPTOR)
         field(UPFRONTCOST_DESCRIPTOR)
    }

    // The lambda runs with the struct iterator as its receiver. The loop keeps asking for the next
    // field until the iterator reports the object is exhausted.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // An unrecognised JSON key produces an index that matches no branch, so the else
            // branch skips its value. Unexpected members are ignored instead of failing the call.
            when (findNextFieldIndex()) {
                ADDITIONALMETADATA_DESCRIPTOR.index -> builder.additionalMetadata = deserializeString()
                CURRENCYCODE_DESCRIPTOR.index -> builder.currencyCode = deserializeString()
                CURRENTAVERAGECOVERAGE_DESCRIPTOR.index -> builder.currentAverageCoverage = deserializeString()
                CURRENTAVERAGEHOURLYONDEMANDSPEND_DESCRIPTOR.index -> builder.currentAverageHourlyOnDemandSpend = deserializeString()
                CURRENTMAXIMUMHOURLYONDEMANDSPEND_DESCRIPTOR.index -> builder.currentMaximumHourlyOnDemandSpend = deserializeString()
                CURRENTMINIMUMHOURLYONDEMANDSPEND_DESCRIPTOR.index -> builder.currentMinimumHourlyOnDemandSpend = deserializeString()
                CURRENTONDEMANDSPEND_DESCRIPTOR.index -> builder.currentOnDemandSpend = deserializeString()
                ESTIMATEDAVERAGECOVERAGE_DESCRIPTOR.index -> builder.estimatedAverageCoverage = deserializeString()
                ESTIMATEDAVERAGEUTILIZATION_DESCRIPTOR.index -> builder.estimatedAverageUtilization = deserializeString()
                ESTIMATEDCOMMITMENTCOST_DESCRIPTOR.index -> builder.estimatedCommitmentCost = deserializeString()
                ESTIMATEDMONTHLYSAVINGSAMOUNT_DESCRIPTOR.index -> builder.estimatedMonthlySavingsAmount = deserializeString()
                ESTIMATEDONDEMANDCOST_DESCRIPTOR.index -> builder.estimatedOnDemandCost = deserializeString()
                ESTIMATEDONDEMANDCOSTWITHCURRENTCOMMITMENT_DESCRIPTOR.index -> builder.estimatedOnDemandCostWithCurrentCommitment = deserializeString()
                ESTIMATEDROI_DESCRIPTOR.index -> builder.estimatedRoi = deserializeString()
                ESTIMATEDSAVINGSAMOUNT_DESCRIPTOR.index -> builder.estimatedSavingsAmount = deserializeString()
                ESTIMATEDSAVINGSPERCENTAGE_DESCRIPTOR.index -> builder.estimatedSavingsPercentage = deserializeString()
                EXISTINGHOURLYCOMMITMENT_DESCRIPTOR.index -> builder.existingHourlyCommitment = deserializeString()
                HOURLYCOMMITMENTTOPURCHASE_DESCRIPTOR.index -> builder.hourlyCommitmentToPurchase = deserializeString()
                LATESTUSAGETIMESTAMP_DESCRIPTOR.index -> builder.latestUsageTimestamp = deserializeString()
                LOOKBACKPERIODINHOURS_DESCRIPTOR.index -> builder.lookbackPeriodInHours = deserializeString()
                // A fresh list is built for this member on each occurrence. For example, an empty
                // JSON array yields an empty list rather than null, and an array of three objects
                // yields three deserialized elements in input order.
                METRICSOVERLOOKBACKPERIOD_DESCRIPTOR.index -> builder.metricsOverLookbackPeriod = run {
            val col0 = mutableListOf<RecommendationDetailHourlyMetrics>()
            deserializer.deserializeList(METRICSOVERLOOKBACKPERIOD_DESCRIPTOR) {
                while (hasNextElement()) {
                    // nextHasValue is false when the array element is a JSON null. That case is
                    // rejected below rather than being stored in the list.
                    val el0 = if (nextHasValue()) {
                        deserializeRecommendationDetailHourlyMetricsDocument(deserializer)
                    } else {
                        // A single null element aborts the whole deserialization with this
                        // exception. Nothing partially built is returned to the caller.
                        throw DeserializationException("Invalid server response, missing required field from 'MetricsOverLookbackPeriod'.")
                    }
                    col0.add(el0)
                }
            }
            // The run block evaluates to the finished list, and that list is assigned to
            // metricsOverLookbackPeriod in one step.
            col0
        }
                UPFRONTCOST_DESCRIPTOR.index -> builder.upfrontCost = deserializeString()
                // A null index marks the end of the object. The labelled break is needed to leave
                // the enclosing while loop, not just the when expression.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after every field has been read, so it acts on the complete builder state
    // before build() produces the result.
    builder.correctErrors()
    return builder.build()
}
