/*
 * Reads a JSON object into a ReservationCoverageGroup. Attributes becomes a map from string to
 * string, and Coverage is handed to deserializeCoverageDocument on the same deserializer. Any
 * other key is skipped.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ReservationCoverageGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReservationCoverageGroupDocument(deserializer: Deserializer): ReservationCoverageGroup {
    val builder = ReservationCoverageGroup.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val COVERAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Coverage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(COVERAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes =
                    deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A null map value fails the whole read with a
                            // DeserializationException, so the map never holds a missing value.
                            // For example, an Attributes entry whose value is null throws.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Attributes'.")
                            // A key that repeats inside Attributes keeps its last value, because
                            // the map entry is simply overwritten.
                            map0[k0] = deserializeString()
                        }
                        // An empty JSON object yields an empty map, not an unset property.
                        map0
                    }
                COVERAGE_DESCRIPTOR.index -> builder.coverage = deserializeCoverageDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
