/*
 * Reads one JSON object into an Ec2Specification. Only the "InstanceType" member is kept, and
 * every other member is discarded. It uses the same JSON name that the matching serializer writes,
 * so a value written there reads back here.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.Ec2Specification
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEc2SpecificationDocument(deserializer: Deserializer): Ec2Specification {
    val builder = Ec2Specification.Builder()
    // The descriptor index is what findNextFieldIndex returns when the current member name equals
    // "InstanceType".
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                // The loop ends only at the end of the object, after any unknown members have been
                // skipped by the else branch.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applied after reading and before build, even when the object had no InstanceType member.
    builder.correctErrors()
    return builder.build()
}
