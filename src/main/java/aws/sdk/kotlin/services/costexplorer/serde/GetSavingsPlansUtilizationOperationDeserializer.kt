/*
 * Turns the HTTP reply to a GetSavingsPlansUtilization call into its response object, sending
 * failed statuses to the error helper and otherwise filling a builder from the body.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetSavingsPlansUtilizationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSavingsPlansUtilizationOperationDeserializer : HttpDeserializer.NonStreaming<GetSavingsPlansUtilizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSavingsPlansUtilizationResponse {
        val response = call.response
        // Status is checked first, so an error body goes to the error helper instead of the body
        // parser.
        if (!response.status.isSuccess()) {
            throwGetSavingsPlansUtilizationError(context, call, payload)
        }

        val builder = GetSavingsPlansUtilizationResponse.Builder()
        // A null payload skips parsing, so the builder keeps only its defaults.
        if (payload != null) deserializeGetSavingsPlansUtilizationOperationBody(builder, payload)
        // Runs after parsing, so it sees whatever fields the body set.
        builder.correctErrors()
        return builder.build()
    }
}
