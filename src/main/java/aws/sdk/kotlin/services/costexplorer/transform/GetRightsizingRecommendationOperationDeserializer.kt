/*
 * Turns the HTTP response of the rightsizing recommendation call into a
 * GetRightsizingRecommendationResponse. On a non-success status the whole body is read and passed
 * to the operation's error function; otherwise the body is read and applied to a response builder,
 * which is then corrected and built.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.GetRightsizingRecommendationResponse
import aws.sdk.kotlin.services.costexplorer.serde.deserializeGetRightsizingRecommendationOperationBody
import aws.sdk.kotlin.services.costexplorer.serde.throwGetRightsizingRecommendationError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetRightsizingRecommendationOperationDeserializer : HttpDeserialize<GetRightsizingRecommendationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetRightsizingRecommendationResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetRightsizingRecommendationError(context, call, response.body.readAll())
        val builder = GetRightsizingRecommendationResponse.Builder()
        // A null body skips deserialization, so the response is built with no fields set from the
        // payload.
        response.body.readAll()?.let { deserializeGetRightsizingRecommendationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
