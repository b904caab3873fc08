/*
 * Reads a JSON object into a ServiceSpecification. Its only known member, EC2Specification, goes
 * to deserializeEc2SpecificationDocument, and other keys are skipped.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ServiceSpecification
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceSpecificationDocument(deserializer: Deserializer): ServiceSpecification {
    val builder = ServiceSpecification.Builder()
    val EC2SPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EC2Specification"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EC2SPECIFICATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested read runs on the shared deserializer and must finish the
                // EC2Specification object before this loop asks for the next key. A missing key
                // leaves ec2Specification unset.
                EC2SPECIFICATION_DESCRIPTOR.index -> builder.ec2Specification = deserializeEc2SpecificationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
