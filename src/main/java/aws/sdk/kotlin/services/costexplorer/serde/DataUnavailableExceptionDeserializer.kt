/*
 * Builds a DataUnavailableException from an HTTP error response by filling a builder from the
 * payload bytes, if there are any, and then finishing it.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.DataUnavailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DataUnavailableExceptionDeserializer : HttpDeserializer.NonStreaming<DataUnavailableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DataUnavailableException {
        val builder = DataUnavailableException.Builder()
            // With no payload the builder receives no fields, so no message is set.
            if (payload != null) deserializeDataUnavailableExceptionError(builder, payload)
        return builder.correctErrors().build()
    }
}
