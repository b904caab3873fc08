/*
 * Turns an error payload into a GenerationExistsException. The payload is parsed only when it is
 * present. With a null payload, the builder is built with no message from the body.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GenerationExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Declared NonStreaming, so deserialize gets the whole body as a byte array.
 */
internal class GenerationExistsExceptionDeserializer : HttpDeserializer.NonStreaming<GenerationExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GenerationExistsException {
        val builder = GenerationExistsException.Builder()
        if (payload != null) deserializeGenerationExistsExceptionError(builder, payload)
        return builder.correctErrors().build()
    }
}
