/*
 * Turns an UpdateCostAllocationTagsStatus HTTP response into its response object, sending
 * non-success statuses to the error path before any body parsing.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.UpdateCostAllocationTagsStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateCostAllocationTagsStatusOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCostAllocationTagsStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateCostAllocationTagsStatusResponse {
        // The status check comes first, so an error body is never parsed as a success response.
        if (!call.response.status.isSuccess()) throwUpdateCostAllocationTagsStatusError(context, call, payload)
        val builder = UpdateCostAllocationTagsStatusResponse.Builder()
        // A success without a body yields a response built from an empty, corrected builder.
        if (payload != null) deserializeUpdateCostAllocationTagsStatusOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
