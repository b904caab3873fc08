package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    /**
     * The success body is ignored; TagResource returns an empty response, so nothing is read from
     * the payload.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse {
        if (!call.response.status.isSuccess()) {
            // throwTagResourceError never returns, so control only reaches the build below on a
            // 2xx status.
            throwTagResourceError(context, call, payload)
        }
        return TagResourceResponse.Builder().apply { correctErrors() }.build()
    }
}
