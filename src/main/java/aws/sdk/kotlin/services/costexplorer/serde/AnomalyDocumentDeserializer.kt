/*
 * Reads one Anomaly JSON object into an Anomaly.Builder and returns the built value. Each call
 * creates fresh field descriptors and registers them in an object descriptor. It then walks the
 * object key by key, sending each known key to its setter. Nested AnomalyScore and Impact objects,
 * and each RootCauses element, go to their own deserializers, which read from the same
 * deserializer stream.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.Anomaly
import aws.sdk.kotlin.services.costexplorer.model.AnomalyFeedbackType
import aws.sdk.kotlin.services.costexplorer.model.RootCause
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAnomalyDocument(deserializer: Deserializer): Anomaly {
    val builder = Anomaly.Builder()
    val anomalyEndDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyEndDate"))
    val anomalyIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyId"))
    val anomalyScoreDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AnomalyScore"))
    val anomalyStartDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyStartDate"))
    val dimensionValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DimensionValue"))
    val feedbackDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Feedback"))
    val impactDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Impact"))
    val monitorArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MonitorArn"))
    val rootCausesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RootCauses"))
    val descriptor = SdkObjectDescriptor.build {
        field(anomalyEndDateDescriptor)
        field(anomalyIdDescriptor)
        field(anomalyScoreDescriptor)
        field(anomalyStartDateDescriptor)
        field(dimensionValueDescriptor)
        field(feedbackDescriptor)
        field(impactDescriptor)
        field(monitorArnDescriptor)
        field(rootCausesDescriptor)
    }
    // Keys may arrive in any order. A key seen twice is assigned twice, so the later value is the
    // one kept.
    deserializer.deserializeStruct(descriptor) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                anomalyEndDateDescriptor.index -> builder.anomalyEndDate = deserializeString()
                anomalyIdDescriptor.index -> builder.anomalyId = deserializeString()
                anomalyScoreDescriptor.index -> builder.anomalyScore = deserializeAnomalyScoreDocument(deserializer)
                anomalyStartDateDescriptor.index -> builder.anomalyStartDate = deserializeString()
                dimensionValueDescriptor.index -> builder.dimensionValue = deserializeString()
                // Feedback is read as a plain string and only then mapped to AnomalyFeedbackType
                // through fromValue.
                feedbackDescriptor.index -> builder.feedback = AnomalyFeedbackType.fromValue(deserializeString())
                impactDescriptor.index -> builder.impact = deserializeImpactDocument(deserializer)
                monitorArnDescriptor.index -> builder.monitorArn = deserializeString()
                rootCausesDescriptor.index -> {
                    // A new list is built for each RootCauses key. An empty JSON array therefore
                    // leaves an empty list on the builder, and a repeated key replaces the earlier
                    // list instead of adding to it.
                    val col0 = mutableListOf<RootCause>()
                    deserializer.deserializeList(rootCausesDescriptor) {
                        while (hasNextElement()) {
                            // A null entry inside RootCauses aborts the whole read with
                            // DeserializationException instead of being skipped.
                            val el0 = if (nextHasValue()) deserializeRootCauseDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'RootCauses'.")
                            col0.add(el0)
                        }
                    }
                    builder.rootCauses = col0
                }
                // findNextFieldIndex yields null once the object has no more keys, which ends the
                // loop. Keys not in the descriptor fall to skipValue and are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key has been consumed and before build, so it sees the final
    // builder state.
    builder.correctErrors()
    return builder.build()
}
