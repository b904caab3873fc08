/*
 * Reads a JSON object into a Group, whose Keys field is a list of strings and whose Metrics field
 * is a map from a name to a MetricValue. Each field is matched by descriptor index. Keys and
 * Metrics are filled into new collections, metric values are parsed by
 * deserializeMetricValueDocument, and unknown fields are skipped. The builder is corrected and
 * built after the object ends.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.Group
import aws.sdk.kotlin.services.costexplorer.model.MetricValue
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeGroupDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): Group {
    val builder = Group.Builder()
    val KEYS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Keys"))
    val METRICS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Metrics"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(KEYS_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                KEYS_DESCRIPTOR.index -> {
                    // The list reader is opened on the outer deserializer with the Keys
                    // descriptor. hasNextElement drives the loop until the array ends, so an empty
                    // array yields an empty list rather than null.
                    builder.keys = deserializer.deserializeList(KEYS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element is rejected by throwing DeserializationException
                            // instead of being added, so a single null in Keys fails the whole
                            // document.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw aws.smithy.kotlin.runtime.serde.DeserializationException("Invalid server response, missing required field from 'Keys'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                METRICS_DESCRIPTOR.index -> {
                    builder.metrics = deserializer.deserializeMap(METRICS_DESCRIPTOR) {
                        val col0 = mutableMapOf<String, MetricValue>()
                        while (hasNextEntry()) {
                            // The key is read before its value. Because col0 is a map, a repeated
                            // key replaces the earlier entry.
                            val key0 = key()
                            // Each non-null value is parsed as a nested MetricValue object, and a
                            // null value throws.
                            val value0 = if (nextHasValue()) { deserializeMetricValueDocument(deserializer) } else { throw aws.smithy.kotlin.runtime.serde.DeserializationException("Invalid server response, missing required field from 'Metrics'.") }
                            col0[key0] = value0
                        }
                        col0
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
