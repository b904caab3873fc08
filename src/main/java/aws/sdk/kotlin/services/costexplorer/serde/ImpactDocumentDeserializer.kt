/*
 * Reads a JSON object into an Impact, whose five fields are all doubles. Each field name found is
 * matched to its descriptor index, and its number is stored on the builder. Fields may come in any
 * order. A field that is absent leaves its builder property unassigned by this code, and any
 * unknown field is skipped.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.Impact
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeImpactDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): Impact {
    val builder = Impact.Builder()
    val MAXIMPACT_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Double, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("MaxImpact"))
    val TOTALACTUALSPEND_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Double, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("TotalActualSpend"))
    val TOTALEXPECTEDSPEND_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Double, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("TotalExpectedSpend"))
    val TOTALIMPACT_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Double, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("TotalImpact"))
    val TOTALIMPACTPERCENTAGE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Double, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("TotalImpactPercentage"))
    // Registering each field descriptor here is what lets the loop below match that field by its
    // index.
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(MAXIMPACT_DESCRIPTOR)
        field(TOTALACTUALSPEND_DESCRIPTOR)
        field(TOTALEXPECTEDSPEND_DESCRIPTOR)
        field(TOTALIMPACT_DESCRIPTOR)
        field(TOTALIMPACTPERCENTAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the object has no more fields and ends the loop. A field that
            // appears twice is assigned again, so the later value wins.
            when (findNextFieldIndex()) {
                MAXIMPACT_DESCRIPTOR.index -> builder.maxImpact = deserializeDouble()
                TOTALACTUALSPEND_DESCRIPTOR.index -> builder.totalActualSpend = deserializeDouble()
                TOTALEXPECTEDSPEND_DESCRIPTOR.index -> builder.totalExpectedSpend = deserializeDouble()
                TOTALIMPACT_DESCRIPTOR.index -> builder.totalImpact = deserializeDouble()
                // TotalImpactPercentage is stored as the raw number read, with no scaling here.
                TOTALIMPACTPERCENTAGE_DESCRIPTOR.index -> builder.totalImpactPercentage = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after all fields are read, so it sees the final state of every property
    // before build.
    builder.correctErrors()
    return builder.build()
}
