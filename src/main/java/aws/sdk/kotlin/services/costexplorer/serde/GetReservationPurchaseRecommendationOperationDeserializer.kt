/*
 * Turns an HTTP response for GetReservationPurchaseRecommendation into a response object. A
 * non-success status goes to the error function, and otherwise a builder is filled from the
 * payload and then built.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetReservationPurchaseRecommendationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetReservationPurchaseRecommendationOperationDeserializer : HttpDeserializer.NonStreaming<GetReservationPurchaseRecommendationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetReservationPurchaseRecommendationResponse {
        // The status is checked before any parsing, so error bodies never reach the success
        // deserializer.
        if (!call.response.status.isSuccess()) throwGetReservationPurchaseRecommendationError(context, call, payload)

        val builder = GetReservationPurchaseRecommendationResponse.Builder()
        // With no payload the builder is left as it was created and still gets built.
        if (payload != null)
            deserializeGetReservationPurchaseRecommendationOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
