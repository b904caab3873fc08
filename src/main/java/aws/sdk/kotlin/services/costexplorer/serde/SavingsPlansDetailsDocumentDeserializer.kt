/*
 * Reads a SavingsPlansDetails object with three string members, InstanceFamily, OfferingId and
 * Region. It registers the field descriptors, loops on findNextFieldIndex, assigns matching
 * strings into the builder and skips any other key.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSavingsPlansDetailsDocument(deserializer: Deserializer): SavingsPlansDetails {
    val builder = SavingsPlansDetails.Builder()
    val instanceFamilyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceFamily"))
    val offeringIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OfferingId"))
    val regionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    // The when branches compare against each descriptor's index, so a descriptor left out of this
    // object descriptor would never match and its key would be skipped.
    val objDescriptor = SdkObjectDescriptor.build {
        field(instanceFamilyDescriptor)
        field(offeringIdDescriptor)
        field(regionDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                instanceFamilyDescriptor.index -> builder.instanceFamily = deserializeString()
                offeringIdDescriptor.index -> builder.offeringId = deserializeString()
                regionDescriptor.index -> builder.region = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An object with none of the three keys, such as {}, still reaches this point and builds an
    // instance with no member set from the input.
    builder.correctErrors()
    return builder.build()
}
