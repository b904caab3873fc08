/*
 * Turns a GetCostForecast HTTP response into a GetCostForecastResponse, sending non-success
 * statuses to error handling before any body is parsed.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetCostForecastResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCostForecastOperationDeserializer : HttpDeserializer.NonStreaming<GetCostForecastResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCostForecastResponse {
        val response = call.response
        // The error path runs before the builder exists, so no response fields are read from an
        // error body here.
        if (!response.status.isSuccess()) throwGetCostForecastError(context, call, payload)

        val builder = GetCostForecastResponse.Builder()
        // With a null payload the builder stays empty, and correctErrors and build still run on
        // it.
        if (payload != null) {
            deserializeGetCostForecastOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
