/*
 * Reads a JSON object holding a single UtilizationPercentage string into a SavingsPlansUtilization
 * and skips any other key. The by-time and detail deserializers call it for their nested
 * Utilization objects.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansUtilization
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSavingsPlansUtilizationDocument(deserializer: Deserializer): SavingsPlansUtilization {
    val builder = SavingsPlansUtilization.Builder()
    val UTILIZATIONPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UtilizationPercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UTILIZATIONPERCENTAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The percentage stays the string sent; for example, "85.5" is stored as is, with
                // no numeric parsing.
                UTILIZATIONPERCENTAGE_DESCRIPTOR.index -> builder.utilizationPercentage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
