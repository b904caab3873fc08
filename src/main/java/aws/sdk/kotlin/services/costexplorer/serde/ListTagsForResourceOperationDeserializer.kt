/*
 * Converts a ListTagsForResource HTTP response into a ListTagsForResourceResponse. Non-success
 * statuses go to throwListTagsForResourceError, and the body is parsed only on success.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        // On the error path a missing payload is replaced by an empty byte array, so the error
        // function always receives a non-null array.
        if (!call.response.status.isSuccess()) throwListTagsForResourceError(context, call, payload ?: ByteArray(0))
        val builder = ListTagsForResourceResponse.Builder()
        // On success, a null payload leaves every field unset.
        if (payload != null) deserializeListTagsForResourceOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
