/*
 * Serializes the request into a JSON object with up to two string members, CostCategoryArn and
 * EffectiveOn, and returns the encoded bytes. The descriptors give the wire names, and each member
 * is written only when its property is non-null. A request with both properties null produces an
 * empty JSON object.
 */
@file:JvmName("DescribeCostCategoryDefinitionOperationSerializerKt")

package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.DescribeCostCategoryDefinitionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeCostCategoryDefinitionOperationBody(context: ExecutionContext, input: DescribeCostCategoryDefinitionRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built again on every call; the serial names here are the exact JSON keys
    // that are written.
    val COSTCATEGORYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CostCategoryArn"))
    val EFFECTIVEON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EffectiveOn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTCATEGORYARN_DESCRIPTOR)
        field(EFFECTIVEON_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as JSON null, so a request with only
        // costCategoryArn set yields an object with that single key.
        input.costCategoryArn?.let { field(COSTCATEGORYARN_DESCRIPTOR, it) }
        input.effectiveOn?.let { field(EFFECTIVEON_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
