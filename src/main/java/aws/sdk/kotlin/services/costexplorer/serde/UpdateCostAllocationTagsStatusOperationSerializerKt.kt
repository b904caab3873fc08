/*
 * Encodes an UpdateCostAllocationTagsStatusRequest as a JSON object holding at most one key,
 * CostAllocationTagsStatus, and returns the bytes that become the request body.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.UpdateCostAllocationTagsStatusRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateCostAllocationTagsStatusOperationBody(context: ExecutionContext, input: UpdateCostAllocationTagsStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    val COSTALLOCATIONTAGSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CostAllocationTagsStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTALLOCATIONTAGSSTATUS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key entirely, giving {}; an empty list still writes
        // "CostAllocationTagsStatus":[].
        input.costAllocationTagsStatus?.let {
            listField(COSTALLOCATIONTAGSSTATUS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each entry is written as a nested object by
                    // serializeCostAllocationTagStatusEntryDocument, in list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeCostAllocationTagStatusEntryDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
