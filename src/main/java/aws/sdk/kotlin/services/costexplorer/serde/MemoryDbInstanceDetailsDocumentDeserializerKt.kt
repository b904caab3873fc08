/*
 * Reads one MemoryDbInstanceDetails JSON object from a deserializer the caller positions and
 * shares, fills a builder field by field, and returns the built model. Each JSON key is matched to
 * a descriptor by index inside the struct loop.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.MemoryDbInstanceDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMemoryDbInstanceDetailsDocument(
     deserializer: Deserializer
): MemoryDbInstanceDetails {
    val builder = MemoryDbInstanceDetails.Builder()
    val CURRENTGENERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CurrentGeneration"))
    val FAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Family"))
    val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeType"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val SIZEFLEXELIGIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SizeFlexEligible"))
    // Registering the descriptors in the object descriptor assigns the indexes that
    // findNextFieldIndex returns for matching JSON keys.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENTGENERATION_DESCRIPTOR)
        field(FAMILY_DESCRIPTOR)
        field(NODETYPE_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(SIZEFLEXELIGIBLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop;
        // unrecognized keys are skipped, so extra fields in a response do not stop parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CURRENTGENERATION_DESCRIPTOR.index -> builder.currentGeneration = deserializeBoolean()
                FAMILY_DESCRIPTOR.index -> builder.family = deserializeString()
                NODETYPE_DESCRIPTOR.index -> builder.nodeType = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                SIZEFLEXELIGIBLE_DESCRIPTOR.index -> builder.sizeFlexEligible = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the whole object is consumed, so it sees every field that was present.
    builder.correctErrors()
    return builder.build()
}
