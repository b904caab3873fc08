/*
 * Turns a completed HTTP call into a GetCostAndUsageWithResourcesResponse: failing statuses are
 * routed to the error path, and successful ones are read fully and parsed into a builder.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.GetCostAndUsageWithResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCostAndUsageWithResourcesOperationDeserializer: HttpDeserialize<GetCostAndUsageWithResourcesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetCostAndUsageWithResourcesResponse {
        // A non-success status goes to the error routine before any of the body is read.
        if (!call.response.status.isSuccess()) {
            throwGetCostAndUsageWithResourcesError(context, call)
        }

        val builder = GetCostAndUsageWithResourcesResponse.Builder()
        // When readAll yields null, parsing is skipped and the builder keeps its defaults.
        call.response.body.readAll()?.let { deserializeGetCostAndUsageWithResourcesOperationBody(builder, it) }
        // This runs whether or not a body was parsed, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
