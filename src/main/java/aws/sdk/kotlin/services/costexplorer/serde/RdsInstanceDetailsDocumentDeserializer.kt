/*
 * Reads one JSON object into an RdsInstanceDetails by matching each key against ten field
 * descriptors and assigning the decoded value to the matching builder property. Two keys,
 * CurrentGeneration and SizeFlexEligible, are booleans, and the other eight are plain strings. The
 * descriptors are built on every call and registered in an object descriptor. The struct reader
 * uses that descriptor to resolve key names to the indexes the when branches compare against.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.RdsInstanceDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRdsInstanceDetailsDocument(deserializer: Deserializer): RdsInstanceDetails {
    val builder = RdsInstanceDetails.Builder()
    // The SerialKind given here must agree with the read call below. The Boolean descriptors pair
    // with deserializeBoolean, and the String ones pair with deserializeString.
    val CURRENTGENERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CurrentGeneration"))
    val DATABASEEDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseEdition"))
    val DATABASEENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseEngine"))
    val DEPLOYMENTMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeploymentModel"))
    val DEPLOYMENTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeploymentOption"))
    val FAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Family"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val LICENSEMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseModel"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val SIZEFLEXELIGIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SizeFlexEligible"))
    // Every descriptor has to be registered here, because registration is what gives it the index
    // that the when branches match. A descriptor left out would never match, and its key would
    // fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENTGENERATION_DESCRIPTOR)
        field(DATABASEEDITION_DESCRIPTOR)
        field(DATABASEENGINE_DESCRIPTOR)
        field(DEPLOYMENTMODEL_DESCRIPTOR)
        field(DEPLOYMENTOPTION_DESCRIPTOR)
        field(FAMILY_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(LICENSEMODEL_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(SIZEFLEXELIGIBLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CURRENTGENERATION_DESCRIPTOR.index -> builder.currentGeneration = deserializeBoolean()
                DATABASEEDITION_DESCRIPTOR.index -> builder.databaseEdition = deserializeString()
                DATABASEENGINE_DESCRIPTOR.index -> builder.databaseEngine = deserializeString()
                DEPLOYMENTMODEL_DESCRIPTOR.index -> builder.deploymentModel = deserializeString()
                DEPLOYMENTOPTION_DESCRIPTOR.index -> builder.deploymentOption = deserializeString()
                FAMILY_DESCRIPTOR.index -> builder.family = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                LICENSEMODEL_DESCRIPTOR.index -> builder.licenseModel = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                SIZEFLEXELIGIBLE_DESCRIPTOR.index -> builder.sizeFlexEligible = deserializeBoolean()
                // Unknown keys are skipped. A repeated known key simply overwrites the builder
                // property, so the last occurrence wins.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been consumed, and just before build.
    builder.correctErrors()
    return builder.build()
}
