/*
 * Reads a CostCategoryResourceAssociation from a JSON object, copying the CostCategoryArn,
 * CostCategoryName and ResourceArn strings onto a builder and discarding any other keys. It uses
 * the same descriptor-index loop as the other readers here and ends when no field remains.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostCategoryResourceAssociation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCostCategoryResourceAssociationDocument(deserializer: Deserializer): CostCategoryResourceAssociation {
    val builder = CostCategoryResourceAssociation.Builder()
    val COSTCATEGORYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CostCategoryArn"))
    val COSTCATEGORYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CostCategoryName"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTCATEGORYARN_DESCRIPTOR)
        field(COSTCATEGORYNAME_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Each matched key overwrites the builder field, so a repeated key keeps its last
            // value, and a missing key leaves that field unset.
            when (findNextFieldIndex()) {
                COSTCATEGORYARN_DESCRIPTOR.index -> builder.costCategoryArn = deserializeString()
                COSTCATEGORYNAME_DESCRIPTOR.index -> builder.costCategoryName = deserializeString()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // The builder passes through correctErrors before build, after all three fields have had their
    // chance to be set.
    builder.correctErrors()
    return builder.build()
}
