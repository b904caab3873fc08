/*
 * Turns an analysis-not-found error response into an AnalysisNotFoundException, parsing the body
 * only when there is one.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.AnalysisNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AnalysisNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<AnalysisNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AnalysisNotFoundException {
        val builder = AnalysisNotFoundException.Builder()
        // With no payload the exception is built with a null message; context and call are not
        // read.
        if (payload != null) deserializeAnalysisNotFoundExceptionError(builder, payload)
        return builder.correctErrors().build()
    }
}
