/*
 * Converts one JSON object into an Ec2ResourceDetails. It declares a string-kind descriptor for
 * each of nine member names and registers them in an object descriptor. It then loops over the
 * object's members, writing each recognised one into the builder. The result is finalised with
 * correctErrors and build. Every field, including HourlyOnDemandRate, Memory and Vcpu, is read as
 * text with no numeric parsing.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.Ec2ResourceDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEc2ResourceDetailsDocument(deserializer: Deserializer): Ec2ResourceDetails {
    val builder = Ec2ResourceDetails.Builder()
    // Descriptors are created anew on each call. A payload key is recognised only if it equals one
    // of these JSON names exactly.
    val HOURLYONDEMANDRATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HourlyOnDemandRate"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Memory"))
    val NETWORKPERFORMANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NetworkPerformance"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Platform"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val SKU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Sku"))
    val STORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Storage"))
    val VCPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Vcpu"))
    // Registration here is what lets findNextFieldIndex report a descriptor's index, which the
    // branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOURLYONDEMANDRATE_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(MEMORY_DESCRIPTOR)
        field(NETWORKPERFORMANCE_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(SKU_DESCRIPTOR)
        field(STORAGE_DESCRIPTOR)
        field(VCPU_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each key resolves to one descriptor index, to null at the end of the object, or to
            // another value when the name is unrecognised. If a key appears twice, the second
            // assignment overwrites the first. Missing keys leave their builder property unset.
            when (findNextFieldIndex()) {
                HOURLYONDEMANDRATE_DESCRIPTOR.index -> builder.hourlyOnDemandRate = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeString()
                NETWORKPERFORMANCE_DESCRIPTOR.index -> builder.networkPerformance = deserializeString()
                PLATFORM_DESCRIPTOR.index -> builder.platform = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                SKU_DESCRIPTOR.index -> builder.sku = deserializeString()
                STORAGE_DESCRIPTOR.index -> builder.storage = deserializeString()
                VCPU_DESCRIPTOR.index -> builder.vcpu = deserializeString()
                // Leaving on null is the loop's only exit, so the loop ends exactly when the
                // object has no more members.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is adjusted only after every member has been read, just before build produces
    // the result.
    builder.correctErrors()
    return builder.build()
}
