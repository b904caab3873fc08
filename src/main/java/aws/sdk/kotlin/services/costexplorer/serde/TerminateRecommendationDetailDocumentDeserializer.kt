/*
 * Builds a TerminateRecommendationDetail from a JSON object holding CurrencyCode and
 * EstimatedMonthlySavings, both of which are read as strings onto a builder. It uses the same
 * index-dispatch loop as the other deserializers: unrecognized fields are skipped, a null index
 * ends the loop, and correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.TerminateRecommendationDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeTerminateRecommendationDetailDocument(deserializer: Deserializer): TerminateRecommendationDetail {
    val builder = TerminateRecommendationDetail.Builder()
    val CURRENCYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrencyCode"))
    val ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedMonthlySavings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENCYCODE_DESCRIPTOR)
        field(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A field that appears twice is overwritten by its later value, since each match
                // is a plain assignment; a field that is absent leaves the builder property unset.
                CURRENCYCODE_DESCRIPTOR.index -> builder.currencyCode = deserializeString()
                ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
