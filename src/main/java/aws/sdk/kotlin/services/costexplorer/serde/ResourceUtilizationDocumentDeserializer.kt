/*
 * Reads a JSON object into a ResourceUtilization. Its one known member, "EC2ResourceUtilization",
 * is a nested object handed to deserializeEc2ResourceUtilizationDocument, and any other member is
 * skipped.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ResourceUtilization
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceUtilizationDocument(deserializer: Deserializer): ResourceUtilization {
    val builder = ResourceUtilization.Builder()
    val ec2ResourceUtilizationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EC2ResourceUtilization"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ec2ResourceUtilizationDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the outer deserializer, so it consumes the nested object
                // from the current position before the loop asks for the next field index.
                ec2ResourceUtilizationDescriptor.index -> builder.ec2ResourceUtilization = deserializeEc2ResourceUtilizationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
