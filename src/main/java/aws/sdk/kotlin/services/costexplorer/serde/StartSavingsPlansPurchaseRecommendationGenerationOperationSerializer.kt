/*
 * Builds the HTTP request that starts Savings Plans purchase recommendation generation: a POST to
 * the root path with a JSON 1.1 content type, whose body comes from
 * serializeStartSavingsPlansPurchaseRecommendationGenerationOperationBody.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.StartSavingsPlansPurchaseRecommendationGenerationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class StartSavingsPlansPurchaseRecommendationGenerationOperationSerializer : HttpSerializer.NonStreaming<StartSavingsPlansPurchaseRecommendationGenerationRequest> {
    override fun serialize(context: ExecutionContext, input: StartSavingsPlansPurchaseRecommendationGenerationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeStartSavingsPlansPurchaseRecommendationGenerationOperationBody(context, input))
        // setMissing keeps any Content-Type already placed on the builder.
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

internal fun serializeStartSavingsPlansPurchaseRecommendationGenerationOperationBody(context: ExecutionContext, input: StartSavingsPlansPurchaseRecommendationGenerationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor has no fields and the block writes none, so the body is an empty JSON object
    // whatever the input holds.
    serializer.serializeStruct(SdkObjectDescriptor.build { }) { }
    return serializer.toByteArray()
}
