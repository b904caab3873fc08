/*
 * Reads one JSON object into a CostComparisonDriver that holds a list of CostDriver, a
 * CostSelector and a map from String to ComparisonMetricValue. Nested objects are passed to other
 * document deserializers that use the same deserializer, so each one consumes its nested object
 * before the outer loop moves on to the next field. Unknown fields are skipped. A null list
 * element or a null map value throws, and correctErrors() runs before build().
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ComparisonMetricValue
import aws.sdk.kotlin.services.costexplorer.model.CostComparisonDriver
import aws.sdk.kotlin.services.costexplorer.model.CostDriver
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCostComparisonDriverDocument(deserializer: Deserializer): CostComparisonDriver {
    val builder = CostComparisonDriver.Builder()
    val COSTDRIVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CostDrivers"))
    // CostSelector is a Struct field that is read by deserializeExpressionDocument.
    val COSTSELECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CostSelector"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metrics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTDRIVERS_DESCRIPTOR)
        field(COSTSELECTOR_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                COSTDRIVERS_DESCRIPTOR.index -> builder.costDrivers = deserializeList(COSTDRIVERS_DESCRIPTOR) {
                    val col0 = mutableListOf<CostDriver>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            // The outer deserializer is passed in, so each CostDriver is read from
                            // the current stream position before hasNextElement() is checked
                            // again.
                            deserializeCostDriverDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'CostDrivers'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Unlike list elements and map values, this single struct goes through no
                // nextHasValue() check.
                COSTSELECTOR_DESCRIPTOR.index -> builder.costSelector = deserializeExpressionDocument(deserializer)
                METRICS_DESCRIPTOR.index -> builder.metrics = deserializeMap(METRICS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, ComparisonMetricValue>()
                    while (hasNextEntry()) {
                        // key() has to be read before the value of each entry.
                        val key0 = key()
                        // A null value throws; for example, {"Cost": null} fails the whole read.
                        val value0 = if(nextHasValue()) {
                            deserializeComparisonMetricValueDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'Metrics'.")
                        // Plain assignment means a repeated key keeps its last value; for example,
                        // {"a": x, "a": y} stores y.
                        map0[key0] = value0
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors() runs on the builder before build(), whichever fields were present.
    builder.correctErrors()
    return builder.build()
}
