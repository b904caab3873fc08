/*
 * Reads one JSON object into a ReservationUtilizationGroup. Key and Value are copied as strings,
 * the Attributes object is collected into a string-to-string map, and the nested Utilization
 * object is handed to deserializeReservationAggregatesDocument on the same deserializer. Unmatched
 * keys are skipped, and the builder is finished only after the whole object is consumed.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ReservationUtilizationGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

import java.util.LinkedHashMap

internal fun deserializeReservationUtilizationGroupDocument(deserializer: Deserializer): ReservationUtilizationGroup {
    val builder = ReservationUtilizationGroup.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val UTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Utilization"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(UTILIZATION_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes =
                    deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                        // LinkedHashMap keeps entries in payload order, and a repeated key
                        // replaces its value but keeps its first position.
                        val map0 = LinkedHashMap<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // An entry with a null value, as in {"a": null}, aborts the whole read
                            // with a DeserializationException rather than storing null.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Attributes'.")
                            }
                            val v0 = deserializeString()
                            map0[k0] = v0
                        }
                        map0
                    }
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                // The nested reader consumes the whole Utilization value from the shared stream,
                // so the outer loop resumes at the key after it.
                UTILIZATION_DESCRIPTOR.index -> builder.utilization = deserializeReservationAggregatesDocument(deserializer)
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // null marks the end of the object and is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
