/*
 * Reads one JSON object into an EsInstanceDetails through its builder. The code builds a
 * descriptor for each expected key and registers them all on an object descriptor. It then asks
 * the deserializer for the next field, matches its index against those descriptors and stores the
 * typed value on the builder. The builder is corrected and built only after the object has been
 * fully read.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.EsInstanceDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEsInstanceDetailsDocument(deserializer: Deserializer): EsInstanceDetails {
    val builder = EsInstanceDetails.Builder()
    // Each descriptor pairs a JSON key with its wire kind, and the kind must agree with the read
    // call used below, for example Boolean with deserializeBoolean.
    val CURRENTGENERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CurrentGeneration"))
    val INSTANCECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceClass"))
    val INSTANCESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceSize"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val SIZEFLEXELIGIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SizeFlexEligible"))
    // Registering the fields here is what lets findNextFieldIndex report one of these descriptors'
    // indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENTGENERATION_DESCRIPTOR)
        field(INSTANCECLASS_DESCRIPTOR)
        field(INSTANCESIZE_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(SIZEFLEXELIGIBLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key, in whatever order the document gives; if a key appears twice,
        // the later value overwrites the earlier one on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CURRENTGENERATION_DESCRIPTOR.index -> builder.currentGeneration = deserializeBoolean()
                INSTANCECLASS_DESCRIPTOR.index -> builder.instanceClass = deserializeString()
                INSTANCESIZE_DESCRIPTOR.index -> builder.instanceSize = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                SIZEFLEXELIGIBLE_DESCRIPTOR.index -> builder.sizeFlexEligible = deserializeBoolean()
                // A null index means the object has no more keys, so the loop ends; unknown keys
                // fall to skipValue instead.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
