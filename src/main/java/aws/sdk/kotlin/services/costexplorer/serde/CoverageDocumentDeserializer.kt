/*
 * Reads a Coverage object with one member, CoveragePercentage, as a string. The percentage is not
 * converted to a number, so the exact text from the response is kept. Other keys are skipped, and
 * reading ends when findNextFieldIndex returns null, after which the builder is corrected and
 * built.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.Coverage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCoverageDocument(deserializer: Deserializer): Coverage {
    val builder = Coverage.Builder()
    val COVERAGEPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CoveragePercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COVERAGEPERCENTAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COVERAGEPERCENTAGE_DESCRIPTOR.index -> builder.coveragePercentage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
