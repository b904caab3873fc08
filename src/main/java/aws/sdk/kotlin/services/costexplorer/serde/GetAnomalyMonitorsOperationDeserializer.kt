/*
 * Turns a GetAnomalyMonitors HTTP response into a GetAnomalyMonitorsResponse. Non-success statuses
 * are handed to throwGetAnomalyMonitorsError. A body that is present fills the builder through
 * deserializeGetAnomalyMonitorsOperationBody, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetAnomalyMonitorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAnomalyMonitorsOperationDeserializer : HttpDeserializer.NonStreaming<GetAnomalyMonitorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAnomalyMonitorsResponse {
        if (!call.response.status.isSuccess()) throwGetAnomalyMonitorsError(context, call, payload)
        val builder = GetAnomalyMonitorsResponse.Builder()
        // With a null payload, no fields are read and the builder is built as is.
        if (payload != null) deserializeGetAnomalyMonitorsOperationBody(builder, payload)
        return builder.apply {correctErrors()}.build()
    }
}
