/*
 * Reads one JSON object into an InstanceDetails by sending each of the four known keys to the
 * nested deserializer for that instance family and filling the matching builder property. The loop
 * keeps asking for the next field index until it gets null, which marks the end of the object.
 * Keys that are not in the descriptor are skipped, so extra server fields do not fail the read.
 * Each nested call works on the same deserializer, so it must consume its whole sub-object before
 * the loop resumes.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.InstanceDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceDetailsDocument(deserializer: Deserializer): InstanceDetails {
    val builder = InstanceDetails.Builder()
    val EC2INSTANCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EC2InstanceDetails"))
    val ESINSTANCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ESInstanceDetails"))
    val MEMORYDBINSTANCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MemoryDBInstanceDetails"))
    val RDSINSTANCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RDSInstanceDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EC2INSTANCEDETAILS_DESCRIPTOR)
        field(ESINSTANCEDETAILS_DESCRIPTOR)
        field(MEMORYDBINSTANCEDETAILS_DESCRIPTOR)
        field(RDSINSTANCEDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EC2INSTANCEDETAILS_DESCRIPTOR.index -> builder.ec2InstanceDetails = deserializeEc2InstanceDetailsDocument(deserializer)
                ESINSTANCEDETAILS_DESCRIPTOR.index -> builder.esInstanceDetails = deserializeEsInstanceDetailsDocument(deserializer)
                MEMORYDBINSTANCEDETAILS_DESCRIPTOR.index -> builder.memoryDbInstanceDetails = deserializeMemoryDbInstanceDetailsDocument(deserializer)
                RDSINSTANCEDETAILS_DESCRIPTOR.index -> builder.rdsInstanceDetails = deserializeRdsInstanceDetailsDocument(deserializer)
                // If a key repeats, the later value overwrites the earlier one in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read, and just before build.
    builder.correctErrors()
    return builder.build()
}
