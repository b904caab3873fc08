/*
 * Builds a BillExpirationException from an HTTP error response by passing the body to
 * deserializeBillExpirationExceptionError. With a null payload nothing is parsed, and the
 * exception is built from an empty builder, so its message stays unset.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.BillExpirationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BillExpirationExceptionDeserializer : HttpDeserializer.NonStreaming<BillExpirationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BillExpirationException {
        val builder = BillExpirationException.Builder()
        if (payload != null) deserializeBillExpirationExceptionError(builder, payload)
        return builder.correctErrors().build()
    }
}
