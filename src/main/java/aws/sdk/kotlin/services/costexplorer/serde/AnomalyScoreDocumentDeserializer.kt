/*
 * Reads one JSON object into an AnomalyScore by filling a builder while the struct iterator walks
 * the object's keys, then building it. Only MaxScore is read, as a double. Any other key's value
 * is skipped, and the loop ends when findNextFieldIndex returns null at the end of the object.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.AnomalyScore
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAnomalyScoreDocument(deserializer: Deserializer): AnomalyScore {
    val builder = AnomalyScore.Builder()
    val MAXSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("MaxScore"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXSCORE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MAXSCORE_DESCRIPTOR.index -> builder.maxScore = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
