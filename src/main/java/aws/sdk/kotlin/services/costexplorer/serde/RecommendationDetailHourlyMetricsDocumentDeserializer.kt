/*
 * Reads one hourly-metrics JSON object into a RecommendationDetailHourlyMetrics, copying
 * CurrentCoverage, EstimatedCoverage, EstimatedOnDemandCost and StartTime. All four arrive and are
 * kept as strings. Numeric-looking coverage and cost values, and StartTime, are stored exactly as
 * received, with no parsing or range checks here.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.RecommendationDetailHourlyMetrics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecommendationDetailHourlyMetricsDocument(deserializer: Deserializer): RecommendationDetailHourlyMetrics {
    val builder = RecommendationDetailHourlyMetrics.Builder()
    val CURRENTCOVERAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentCoverage"))
    val ESTIMATEDCOVERAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedCoverage"))
    val ESTIMATEDONDEMANDCOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedOnDemandCost"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENTCOVERAGE_DESCRIPTOR)
        field(ESTIMATEDCOVERAGE_DESCRIPTOR)
        field(ESTIMATEDONDEMANDCOST_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each value is read as a JSON string. For example, an EstimatedOnDemandCost of
                // "1.25" ends up on the builder as the string 1.25, not as a number.
                CURRENTCOVERAGE_DESCRIPTOR.index -> builder.currentCoverage = deserializeString()
                ESTIMATEDCOVERAGE_DESCRIPTOR.index -> builder.estimatedCoverage = deserializeString()
                ESTIMATEDONDEMANDCOST_DESCRIPTOR.index -> builder.estimatedOnDemandCost = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeString()
                // The loop ends only when findNextFieldIndex signals the end of the object. Any
                // unrecognized key is skipped and leaves the builder unchanged.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after all keys are handled, and just before build.
    builder.correctErrors()
    return builder.build()
}
