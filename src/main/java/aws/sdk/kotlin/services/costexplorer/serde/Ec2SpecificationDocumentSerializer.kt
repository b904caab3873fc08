/*
 * Writes an Ec2Specification as a JSON object with at most one member, "InstanceType". When
 * instanceType is null, the member is left out entirely rather than written as a JSON null.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.Ec2Specification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The serializer is supplied by the caller and written into in place; nothing is returned.
 */
internal fun serializeEc2SpecificationDocument(serializer: Serializer, input: Ec2Specification) {
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCETYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With instanceType null, no member is written, and the struct comes out as an empty
        // object.
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
    }
}
