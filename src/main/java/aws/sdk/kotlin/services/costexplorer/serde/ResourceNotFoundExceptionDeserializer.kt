/*
 * Turns a ResourceNotFoundException error response into the exception object. The body, when
 * present, is parsed into a fresh builder by deserializeResourceNotFoundExceptionError, and then
 * the builder is corrected and built.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()
        // With no body, the exception is still built, just without Message or ResourceName set.
        if (payload != null) deserializeResourceNotFoundExceptionError(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
