/*
 * Builds a LimitExceededException from an error response, filling its message from the JSON
 * payload when there is one.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.LimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class LimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<LimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LimitExceededException {
        val builder = LimitExceededException.Builder()
        // A null payload gives an exception with no message set, rather than a failure.
        if (payload != null) deserializeLimitExceededExceptionError(builder, payload)
        return builder.correctErrors().build()
    }
}
