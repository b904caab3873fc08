/*
 * Turns a GetUsageForecast HTTP response into a GetUsageForecastResponse. A non-success status is
 * passed to throwGetUsageForecastError before any body parsing. Otherwise the builder is filled
 * from the payload when there is one, then corrected and built.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetUsageForecastResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetUsageForecastOperationDeserializer : HttpDeserializer.NonStreaming<GetUsageForecastResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetUsageForecastResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetUsageForecastError(context, call, payload)
        }
        val builder = GetUsageForecastResponse.Builder()
        if (payload != null) {
            deserializeGetUsageForecastOperationBody(builder, payload)
        }
        // This still runs when the payload is null, so a response with no body yields a built
        // object with no parsed fields.
        builder.correctErrors()
        return builder.build()
    }
}
