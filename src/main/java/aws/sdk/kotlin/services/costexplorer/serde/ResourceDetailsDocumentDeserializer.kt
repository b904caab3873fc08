/*
 * Reads one JSON object into ResourceDetails. Its EC2ResourceDetails value is delegated to
 * deserializeEc2ResourceDetailsDocument on the same deserializer, and any other key is skipped.
 * The result is corrected and built once the object has been fully read.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ResourceDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceDetailsDocument(deserializer: Deserializer): ResourceDetails {
    val builder = ResourceDetails.Builder()
    val EC2RESOURCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EC2ResourceDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EC2RESOURCEDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A second EC2ResourceDetails key would be read again and would replace the first
                // result.
                EC2RESOURCEDETAILS_DESCRIPTOR.index -> builder.ec2ResourceDetails = deserializeEc2ResourceDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
