/*
 * Reads one JSON object into a RootCause, keeping only the DimensionValue string and skipping
 * every other key until findNextFieldIndex reports the end of the object.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.RootCause
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRootCauseDocument(deserializer: Deserializer): RootCause {
    val builder = RootCause.Builder()
    val DIMENSIONVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DimensionValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DIMENSIONVALUE_DESCRIPTOR.index -> builder.dimensionValue = deserializeString()
                // An object without DimensionValue leaves that builder property unset, and nothing
                // in this loop fails for it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop, so it sees every value that was read.
    builder.correctErrors()
    return builder.build()
}
