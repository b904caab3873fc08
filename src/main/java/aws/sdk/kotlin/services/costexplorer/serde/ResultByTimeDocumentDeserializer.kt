/*
 * Reads a ResultByTime from a JSON object with four known members: a boolean "Estimated", a
 * "Groups" list, a "TimePeriod" object and a "Total" map. Lists and maps are built element by
 * element, with each element delegated to the matching nested document reader. The finished
 * collection is assigned to the builder in one step, and unknown members are skipped.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.Group
import aws.sdk.kotlin.services.costexplorer.model.MetricValue
import aws.sdk.kotlin.services.costexplorer.model.ResultByTime
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResultByTimeDocument(deserializer: Deserializer): ResultByTime {
    val builder = ResultByTime.Builder()
    val estimatedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Estimated"))
    val groupsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Groups"))
    val timePeriodDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimePeriod"))
    val totalDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Total"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(estimatedDescriptor)
        field(groupsDescriptor)
        field(timePeriodDescriptor)
        field(totalDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                estimatedDescriptor.index -> builder.estimated = deserializeBoolean()
                groupsDescriptor.index -> builder.groups =
                    deserializer.deserializeList(groupsDescriptor) {
                        // A fresh list is made for each occurrence of "Groups", so a repeated
                        // member replaces the earlier list on the builder rather than extending
                        // it.
                        val col0 = mutableListOf<Group>()
                        while (hasNextElement()) {
                            // A null list element is rejected with DeserializationException rather
                            // than added, so every stored element is a parsed Group.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Groups'.")
                            }
                            val el0 = deserializeGroupDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // TimePeriod is a nested object, read by deserializeDateIntervalDocument from the
                // same deserializer.
                timePeriodDescriptor.index -> builder.timePeriod = deserializeDateIntervalDocument(deserializer)
                totalDescriptor.index -> builder.total =
                    deserializer.deserializeMap(totalDescriptor) {
                        val map0 = mutableMapOf<String, MetricValue>()
                        while (hasNextEntry()) {
                            // Each entry reads its key first and then its value. For example, an
                            // entry "A": {...} stores the parsed MetricValue under "A", and a
                            // repeated key keeps the last value.
                            val k0 = key()
                            // A null map value fails the whole read with DeserializationException
                            // instead of storing an entry.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Total'.")
                            }
                            val v0 = deserializeMetricValueDocument(deserializer)
                            map0[k0] = v0
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
