package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.StartSavingsPlansPurchaseRecommendationGenerationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartSavingsPlansPurchaseRecommendationGenerationOperationSerializer : HttpSerializer.NonStreaming<StartSavingsPlansPurchaseRecommendationGenerationRequest> {
    /**
     * The request needs no path, query or body here; only the method and the root path are set.
     */
    override fun serialize(context: ExecutionContext, input: StartSavingsPlansPurchaseRecommendationGenerationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Assigning the encoded path directly skips re-encoding, which is harmless for "/".
        builder.url.path.encoded = "/"
        return builder
    }
}
