/*
 * Reads a JSON object into a ModifyRecommendationDetail. Its only known key, TargetInstances, is a
 * list of target-instance objects, and each element goes to deserializeTargetInstanceDocument on
 * the shared deserializer. Any other key is skipped.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ModifyRecommendationDetail
import aws.sdk.kotlin.services.costexplorer.model.TargetInstance
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeModifyRecommendationDetailDocument(deserializer: Deserializer): ModifyRecommendationDetail {
    val builder = ModifyRecommendationDetail.Builder()
    val TARGETINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetInstances"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETINSTANCES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TARGETINSTANCES_DESCRIPTOR.index -> builder.targetInstances =
                    deserializer.deserializeList(TARGETINSTANCES_DESCRIPTOR) {
                        val col0 = mutableListOf<TargetInstance>()
                        while (hasNextElement()) {
                            // A JSON null inside the array fails the whole read instead of being
                            // dropped. For example, an array whose second element is null throws
                            // at that element.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'TargetInstances'.")
                            col0.add(deserializeTargetInstanceDocument(deserializer))
                        }
                        // An empty array produces an empty list, which replaces any earlier value
                        // held by the builder.
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been consumed, and just before build.
    builder.correctErrors()
    return builder.build()
}
