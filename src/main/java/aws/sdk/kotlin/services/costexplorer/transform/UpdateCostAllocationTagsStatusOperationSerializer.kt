/*
 * Builds the JSON request body for the update-cost-allocation-tags-status call. It writes one
 * object whose only member is the CostAllocationTagsStatus list, encodes each entry with the
 * shared per-entry document serializer, and returns the resulting bytes.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.UpdateCostAllocationTagsStatusRequest
import aws.sdk.kotlin.services.costexplorer.serde.serializeCostAllocationTagStatusEntryDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateCostAllocationTagsStatusOperationBody(
    context: ExecutionContext,
    input: UpdateCostAllocationTagsStatusRequest
): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor gives the JSON key and marks the value as a list; OBJ_DESCRIPTOR must
    // register it so the struct writer accepts the field.
    val COSTALLOCATIONTAGSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CostAllocationTagsStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
       field(COSTALLOCATIONTAGSSTATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out, giving {}; an empty list still writes the key with [].
        if (input.costAllocationTagsStatus != null) {
            listField(COSTALLOCATIONTAGSSTATUS_DESCRIPTOR) {
                for (el0 in input.costAllocationTagsStatus) {
                    // asSdkSerializable pairs each entry with its serializer function, so entries
                    // are written as nested objects in input order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeCostAllocationTagStatusEntryDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
