package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.RequestChangedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RequestChangedExceptionDeserializer : HttpDeserializer.NonStreaming<RequestChangedException> {
    /**
     * Fills a fresh builder from the body only when one is present, then always runs correctErrors
     * and build, so an empty response still yields an exception object.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestChangedException {
        val builder = RequestChangedException.Builder()
        // With a null payload no parsing happens and no field is set by this method.
        if (payload != null) {
            deserializeRequestChangedExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
