/*
 * Reads one JSON object into an Ec2InstanceDetails. Each JSON member name gets a typed field
 * descriptor, and all of them are registered in one object descriptor. deserializeStruct then
 * walks the object's members and routes each matched one to its builder property. correctErrors
 * and build run only once the whole object has been consumed.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.Ec2InstanceDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEc2InstanceDetailsDocument(deserializer: Deserializer): Ec2InstanceDetails {
    val builder = Ec2InstanceDetails.Builder()
    // The JSON name must match the payload key exactly. The SerialKind must agree with the read
    // call used below, which is Boolean only for CurrentGeneration and SizeFlexEligible.
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AvailabilityZone"))
    val CURRENTGENERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CurrentGeneration"))
    val FAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Family"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Platform"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val SIZEFLEXELIGIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SizeFlexEligible"))
    val TENANCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Tenancy"))
    // findNextFieldIndex can only match descriptors registered here, so a when branch for an
    // unregistered one would never run.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(CURRENTGENERATION_DESCRIPTOR)
        field(FAMILY_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(SIZEFLEXELIGIBLE_DESCRIPTOR)
        field(TENANCY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // This yields the matched descriptor's index, or null once the object ends. A key
            // repeated in the payload is assigned twice and the later value wins. A key that never
            // appears leaves its property unset.
            when (findNextFieldIndex()) {
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                CURRENTGENERATION_DESCRIPTOR.index -> builder.currentGeneration = deserializeBoolean()
                FAMILY_DESCRIPTOR.index -> builder.family = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                PLATFORM_DESCRIPTOR.index -> builder.platform = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                SIZEFLEXELIGIBLE_DESCRIPTOR.index -> builder.sizeFlexEligible = deserializeBoolean()
                TENANCY_DESCRIPTOR.index -> builder.tenancy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees every value the payload supplied.
    builder.correctErrors()
    return builder.build()
}
