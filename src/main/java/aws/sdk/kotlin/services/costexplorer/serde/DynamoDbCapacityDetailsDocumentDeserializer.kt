/*
 * Reads one JSON object into a DynamoDbCapacityDetails. Each member name is matched against a
 * descriptor that knows only "Region". The Region string goes onto a builder, and every other
 * member is passed over.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.DynamoDbCapacityDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDynamoDbCapacityDetailsDocument(deserializer: Deserializer): DynamoDbCapacityDetails {
    val builder = DynamoDbCapacityDetails.Builder()
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REGION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next member named in OBJ_DESCRIPTOR, null
            // at the end of the object, or some other value for an unknown name.
            when (findNextFieldIndex()) {
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                // Ending on null is the only way out of the loop, so the whole object is consumed
                // before the builder is finished.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after all members are read and before build, so it sees the final field values.
    builder.correctErrors()
    return builder.build()
}
