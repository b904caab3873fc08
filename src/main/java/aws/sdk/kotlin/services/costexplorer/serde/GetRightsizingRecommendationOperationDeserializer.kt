/*
 * Reads an HTTP response to GetRightsizingRecommendation. A non-success status is routed to the
 * operation's error handler. Otherwise the payload, if present, fills a response builder, which is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetRightsizingRecommendationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRightsizingRecommendationOperationDeserializer : HttpDeserializer.NonStreaming<GetRightsizingRecommendationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRightsizingRecommendationResponse {
        if (!call.response.status.isSuccess()) {
            throwGetRightsizingRecommendationError(context, call, payload)
        }
        return GetRightsizingRecommendationResponse.Builder().apply {
            // With a null payload no fields are read, but correctErrors and build still run.
            if (payload != null) {
                deserializeGetRightsizingRecommendationOperationBody(this, payload)
            }
            correctErrors()
        }.build()
    }
}
