/*
 * Reads a CostAndUsageComparison, which has a CostAndUsageSelector expression object and a Metrics
 * map from string keys to ComparisonMetricValue objects. The selector and each map value are
 * passed to their own document readers on the shared deserializer, and those readers read at the
 * current position. Unknown keys are skipped.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ComparisonMetricValue
import aws.sdk.kotlin.services.costexplorer.model.CostAndUsageComparison
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCostAndUsageComparisonDocument(deserializer: Deserializer): CostAndUsageComparison {
    val builder = CostAndUsageComparison.Builder()
    val COSTANDUSAGESELECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CostAndUsageSelector"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metrics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTANDUSAGESELECTOR_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COSTANDUSAGESELECTOR_DESCRIPTOR.index -> builder.costAndUsageSelector = deserializeExpressionDocument(deserializer)
                // The map is built from scratch each time the Metrics key appears, so if the key
                // appears twice only the second map is kept. A key repeated inside one map keeps
                // its last value.
                METRICS_DESCRIPTOR.index -> builder.metrics =
                    deserializer.deserializeMap(METRICS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, ComparisonMetricValue>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A JSON null value aborts the whole response with
                            // DeserializationException instead of storing a null; for example,
                            // {"a": null} fails.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Metrics'.")
                            }
                            map0[k0] = deserializeComparisonMetricValueDocument(deserializer)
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
