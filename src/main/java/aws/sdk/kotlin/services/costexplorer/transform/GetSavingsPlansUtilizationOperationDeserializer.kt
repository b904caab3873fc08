/*
 * Turns the HTTP response of a GetSavingsPlansUtilization call into its response model. A
 * non-success status hands the whole body to the operation's error function. Otherwise the body is
 * parsed into a builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.GetSavingsPlansUtilizationResponse
import aws.sdk.kotlin.services.costexplorer.serde.deserializeGetSavingsPlansUtilizationOperationBody
import aws.sdk.kotlin.services.costexplorer.serde.throwGetSavingsPlansUtilizationError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetSavingsPlansUtilizationOperationDeserializer : HttpDeserialize<GetSavingsPlansUtilizationResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetSavingsPlansUtilizationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The error function gets the full body before any success parsing is attempted.
            throwGetSavingsPlansUtilizationError(context, call, response.body.readAll())
        }

        val builder = GetSavingsPlansUtilizationResponse.Builder()
        val payload = response.body.readAll()
        // A null body skips parsing, so the builder keeps its defaults before correctErrors and
        // build.
        if (payload != null) {
            deserializeGetSavingsPlansUtilizationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
