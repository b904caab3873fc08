/*
 * Writes a ServiceSpecification as a JSON object whose one member, EC2Specification, is omitted
 * when null.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ServiceSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServiceSpecificationDocument(serializer: Serializer, input: ServiceSpecification) {
    val EC2SPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EC2Specification"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EC2SPECIFICATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference tells field how to write the nested value, so
        // serializeEc2SpecificationDocument produces the inner object inside this struct.
        input.ec2Specification?.let { field(EC2SPECIFICATION_DESCRIPTOR, it, ::serializeEc2SpecificationDocument) }
    }
}
