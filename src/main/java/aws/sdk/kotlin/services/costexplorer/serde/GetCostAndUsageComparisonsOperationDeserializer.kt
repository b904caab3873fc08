/*
 * Converts the HTTP result of the GetCostAndUsageComparisons call into a response: a failed status
 * is handed to throwGetCostAndUsageComparisonsError, and otherwise the payload, if any, fills a
 * builder that is corrected and built.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetCostAndUsageComparisonsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetCostAndUsageComparisonsOperationDeserializer : HttpDeserializer.NonStreaming<GetCostAndUsageComparisonsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCostAndUsageComparisonsResponse  {
        if (!call.response.status.isSuccess()) {
            throwGetCostAndUsageComparisonsError(context, call, payload)
        }
        val builder = GetCostAndUsageComparisonsResponse.Builder()
        // A missing payload skips body parsing but still produces a built response.
        if (payload != null) {
            deserializeGetCostAndUsageComparisonsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
