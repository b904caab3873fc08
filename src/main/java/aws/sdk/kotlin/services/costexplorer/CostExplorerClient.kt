/*
 * Sends Cost Explorer operations over java.net.http. Each public method pairs its input with an
 * operation name, a serializer and a deserializer and hands them to execute. execute turns the
 * input into an HttpRequestBuilder, stamps the X-Amz-Target header, sends the request through send
 * and deserializes the HttpCall built from the request and response. send rebuilds the request for
 * java.net.http aimed at endpointUrl, awaits it without blocking the thread, and converts the
 * reply back into a smithy HttpResponse. The two suspending() adapters let synchronous
 * non-streaming serializers and deserializers fit the suspending interfaces that execute expects.
 */
package aws.sdk.kotlin.services.costexplorer

import aws.sdk.kotlin.services.costexplorer.model.*
import aws.sdk.kotlin.services.costexplorer.serde.CreateAnomalySubscriptionOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.CreateAnomalySubscriptionOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.CreateCostCategoryDefinitionOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.CreateCostCategoryDefinitionOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.GetAnomaliesOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.GetAnomaliesOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.GetAnomalyMonitorsOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.GetAnomalyMonitorsOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.GetCommitmentPurchaseAnalysisOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.GetCommitmentPurchaseAnalysisOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.GetCostAndUsageComparisonsOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.GetCostAndUsageComparisonsOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.GetCostAndUsageWithResourcesOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.GetCostComparisonDriversOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.GetCostComparisonDriversOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.GetCostForecastOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.GetCostForecastOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.GetReservationCoverageOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.GetReservationCoverageOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.GetReservationPurchaseRecommendationOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.GetReservationPurchaseRecommendationOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.GetReservationUtilizationOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.GetReservationUtilizationOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.GetRightsizingRecommendationOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.GetRightsizingRecommendationOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.GetSavingsPlansUtilizationDetailsOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.GetSavingsPlansUtilizationDetailsOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.GetSavingsPlansUtilizationOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.GetSavingsPlansUtilizationOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.GetTagsOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.GetTagsOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.GetUsageForecastOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.GetUsageForecastOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.ListCostAllocationTagsOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.ListCostCategoryDefinitionsOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.ListCostCategoryResourceAssociationsOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.ListCostCategoryResourceAssociationsOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.ProvideAnomalyFeedbackOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.ProvideAnomalyFeedbackOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.StartSavingsPlansPurchaseRecommendationGenerationOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.StartSavingsPlansPurchaseRecommendationGenerationOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.UpdateCostAllocationTagsStatusOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.UpdateCostAllocationTagsStatusOperationSerializer
import aws.sdk.kotlin.services.costexplorer.serde.UpdateCostCategoryDefinitionOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.UpdateCostCategoryDefinitionOperationSerializer
import aws.sdk.kotlin.services.costexplorer.transform.DescribeCostCategoryDefinitionOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.transform.DescribeCostCategoryDefinitionOperationSerializer
import aws.sdk.kotlin.services.costexplorer.transform.GetCostAndUsageOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.transform.GetCostAndUsageOperationSerializer
import aws.sdk.kotlin.services.costexplorer.transform.GetCostAndUsageWithResourcesOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.transform.GetDimensionValuesOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.transform.GetDimensionValuesOperationSerializer
import aws.sdk.kotlin.services.costexplorer.transform.ListCostAllocationTagsOperationSerializer
import aws.sdk.kotlin.services.costexplorer.transform.ListCostCategoryDefinitionsOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.transform.TagResourceOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

class CostExplorerClient(val endpointUrl: String = "https://ce.us-east-1.amazonaws.com") {
    /**
     * Created with default settings and reused by every operation call made through this instance.
     */
    private val httpClient = HttpClient.newHttpClient()

    /**
     * Each operation method gives execute the name used in X-Amz-Target, together with a
     * serializer and a deserializer for its types. The name string must match the service
     * operation exactly, because the compiler does not check it.
     */
    suspend fun createAnomalySubscription(input: CreateAnomalySubscriptionRequest): CreateAnomalySubscriptionResponse =
        execute("CreateAnomalySubscription", input, CreateAnomalySubscriptionOperationSerializer().suspending(), CreateAnomalySubscriptionOperationDeserializer().suspending())

    /**
     * Example.kt uses this call to create the "Teams" category and prints costCategoryArn from the
     * response.
     */
    suspend fun createCostCategoryDefinition(input: CreateCostCategoryDefinitionRequest): CreateCostCategoryDefinitionResponse =
        execute("CreateCostCategoryDefinition", input, CreateCostCategoryDefinitionOperationSerializer().suspending(), CreateCostCategoryDefinitionOperationDeserializer().suspending())

    /**
     * Serializer and deserializer are passed without suspending() because they come from the
     * transform package and already implement HttpSerialize and HttpDeserialize. The adapters
     * exist only for the NonStreaming types, so which form compiles depends on each class's type.
     */
    suspend fun describeCostCategoryDefinition(input: DescribeCostCategoryDefinitionRequest): DescribeCostCategoryDefinitionResponse =
        execute("DescribeCostCategoryDefinition", input, DescribeCostCategoryDefinitionOperationSerializer(), DescribeCostCategoryDefinitionOperationDeserializer())

    suspend fun getAnomalies(input: GetAnomaliesRequest): GetAnomaliesResponse =
        execute("GetAnomalies", input, GetAnomaliesOperationSerializer().suspending(), GetAnomaliesOperationDeserializer().suspending())

    suspend fun getAnomalyMonitors(input: GetAnomalyMonitorsRequest): GetAnomalyMonitorsResponse =
        execute("GetAnomalyMonitors", input, GetAnomalyMonitorsOperationSerializer().suspending(), GetAnomalyMonitorsOperationDeserializer().suspending())

    suspend fun getCommitmentPurchaseAnalysis(input: GetCommitmentPurchaseAnalysisRequest): GetCommitmentPurchaseAnalysisResponse =
        execute("GetCommitmentPurchaseAnalysis", input, GetCommitmentPurchaseAnalysisOperationSerializer().suspending(), GetCommitmentPurchaseAnalysisOperationDeserializer().suspending())

    /**
     * For the request in Example.kt, this serializes the filter and grouping, sends it with
     * X-Amz-Target AWSInsightsIndexService.GetCostAndUsage, and decodes the reply into
     * GetCostAndUsageResponse.
     */
    suspend fun getCostAndUsage(input: GetCostAndUsageRequest): GetCostAndUsageResponse =
        execute("GetCostAndUsage", input, GetCostAndUsageOperationSerializer(), GetCostAndUsageOperationDeserializer())

    suspend fun getCostAndUsageComparisons(input: GetCostAndUsageComparisonsRequest): GetCostAndUsageComparisonsResponse =
        execute("GetCostAndUsageComparisons", input, GetCostAndUsageComparisonsOperationSerializer().suspending(), GetCostAndUsageComparisonsOperationDeserializer().suspending())

    /**
     * This call mixes the two forms: the serializer is wrapped and the deserializer is used
     * directly, because only the deserializer comes from the transform package.
     */
    suspend fun getCostAndUsageWithResources(input: GetCostAndUsageWithResourcesRequest): GetCostAndUsageWithResourcesResponse =
        execute("GetCostAndUsageWithResources", input, GetCostAndUsageWithResourcesOperationSerializer().suspending(), GetCostAndUsageWithResourcesOperationDeserializer())

    suspend fun getCostComparisonDrivers(input: GetCostComparisonDriversRequest): GetCostComparisonDriversResponse =
        execute("GetCostComparisonDrivers", input, GetCostComparisonDriversOperationSerializer().suspending(), GetCostComparisonDriversOperationDeserializer().suspending())

    suspend fun getCostForecast(input: GetCostForecastRequest): GetCostForecastResponse =
        execute("GetCostForecast", input, GetCostForecastOperationSerializer().suspending(), GetCostForecastOperationDeserializer().suspending())

    /**
     * Both classes come from the transform package, so neither is wrapped.
     */
    suspend fun getDimensionValues(input: GetDimensionValuesRequest): GetDimensionValuesResponse =
        execute("GetDimensionValues", input, GetDimensionValuesOperationSerializer(), GetDimensionValuesOperationDeserializer())

    suspend fun getReservationCoverage(input: GetReservationCoverageRequest): GetReservationCoverageResponse =
        execute("GetReservationCoverage", input, GetReservationCoverageOperationSerializer().suspending(), GetReservationCoverageOperationDeserializer().suspending())

    suspend fun getReservationPurchaseRecommendation(input: GetReservationPurchaseRecommendationRequest): GetReservationPurchaseRecommendationResponse =
        execute("GetReservationPurchaseRecommendation", input, GetReservationPurchaseRecommendationOperationSerializer().suspending(), GetReservationPurchaseRecommendationOperationDeserializer().suspending())

    suspend fun getReservationUtilization(input: GetReservationUtilizationRequest): GetReservationUtilizationResponse =
        execute("GetReservationUtilization", input, GetReservationUtilizationOperationSerializer().suspending(), GetReservationUtilizationOperationDeserializer().suspending())

    suspend fun getRightsizingRecommendation(input: GetRightsizingRecommendationRequest): GetRightsizingRecommendationResponse =
        execute("GetRightsizingRecommendation", input, GetRightsizingRecommendationOperationSerializer().suspending(), GetRightsizingRecommendationOperationDeserializer().suspending())

    suspend fun getSavingsPlansUtilization(input: GetSavingsPlansUtilizationRequest): GetSavingsPlansUtilizationResponse =
        execute("GetSavingsPlansUtilization", input, GetSavingsPlansUtilizationOperationSerializer().suspending(), GetSavingsPlansUtilizationOperationDeserializer().suspending())

    suspend fun getSavingsPlansUtilizationDetails(input: GetSavingsPlansUtilizationDetailsRequest): GetSavingsPlansUtilizationDetailsResponse =
        execute("GetSavingsPlansUtilizationDetails", input, GetSavingsPlansUtilizationDetailsOperationSerializer().suspending(), GetSavingsPlansUtilizationDetailsOperationDeserializer().suspending())

    suspend fun getTags(input: GetTagsRequest): GetTagsResponse =
        execute("GetTags", input, GetTagsOperationSerializer().suspending(), GetTagsOperationDeserializer().suspending())

    suspend fun getUsageForecast(input: GetUsageForecastRequest): GetUsageForecastResponse =
        execute("GetUsageForecast", input, GetUsageForecastOperationSerializer().suspending(), GetUsageForecastOperationDeserializer().suspending())

    /**
     * This is the opposite mix to getCostAndUsageWithResources: the serializer is used directly
     * and the deserializer is wrapped.
     */
    suspend fun listCostAllocationTags(input: ListCostAllocationTagsRequest): ListCostAllocationTagsResponse =
        execute("ListCostAllocationTags", input, ListCostAllocationTagsOperationSerializer(), ListCostAllocationTagsOperationDeserializer().suspending())

    suspend fun listCostCategoryDefinitions(input: ListCostCategoryDefinitionsRequest): ListCostCategoryDefinitionsResponse =
        execute("ListCostCategoryDefinitions", input, ListCostCategoryDefinitionsOperationSerializer().suspending(), ListCostCategoryDefinitionsOperationDeserializer())

    suspend fun listCostCategoryResourceAssociations(input: ListCostCategoryResourceAssociationsRequest): ListCostCategoryResourceAssociationsResponse =
        execute("ListCostCategoryResourceAssociations", input, ListCostCategoryResourceAssociationsOperationSerializer().suspending(), ListCostCategoryResourceAssociationsOperationDeserializer().suspending())

    suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        execute("ListTagsForResource", input, ListTagsForResourceOperationSerializer().suspending(), ListTagsForResourceOperationDeserializer().suspending())

    suspend fun provideAnomalyFeedback(input: ProvideAnomalyFeedbackRequest): ProvideAnomalyFeedbackResponse =
        execute("ProvideAnomalyFeedback", input, ProvideAnomalyFeedbackOperationSerializer().suspending(), ProvideAnomalyFeedbackOperationDeserializer().suspending())

    suspend fun startSavingsPlansPurchaseRecommendationGeneration(input: StartSavingsPlansPurchaseRecommendationGenerationRequest): StartSavingsPlansPurchaseRecommendationGenerationResponse =
        execute("StartSavingsPlansPurchaseRecommendationGeneration", input, StartSavingsPlansPurchaseRecommendationGenerationOperationSerializer().suspending(), StartSavingsPlansPurchaseRecommendationGenerationOperationDeserializer().suspending())

    /**
     * Same mix as listCostAllocationTags, because here too only the serializer comes from the
     * transform package.
     */
    suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        execute("TagResource", input, TagResourceOperationSerializer(), TagResourceOperationDeserializer().suspending())

    suspend fun updateCostAllocationTagsStatus(input: UpdateCostAllocationTagsStatusRequest): UpdateCostAllocationTagsStatusResponse =
        execute("UpdateCostAllocationTagsStatus", input, UpdateCostAllocationTagsStatusOperationSerializer().suspending(), UpdateCostAllocationTagsStatusOperationDeserializer().suspending())

    suspend fun updateCostCategoryDefinition(input: UpdateCostCategoryDefinitionRequest): UpdateCostCategoryDefinitionResponse =
        execute("UpdateCostCategoryDefinition", input, UpdateCostCategoryDefinitionOperationSerializer().suspending(), UpdateCostCategoryDefinitionOperationDeserializer().suspending())

    /**
     * Runs one operation in a fixed order: serialize, stamp the target header, send, deserialize.
     * The same ExecutionContext goes to both serializer and deserializer, so anything the
     * serializer records there is visible when the reply is decoded. An exception from any step
     * propagates to the caller unchanged.
     */
    private suspend fun <I, O> execute(operation: String, input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        // A fresh context per call keeps attributes from one operation out of the next.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        // Written after serialize, so it is present whatever the serializer produced. For
        // operation "GetTags" the header value is AWSInsightsIndexService.GetTags.
        request.headers["X-Amz-Target"] = "AWSInsightsIndexService.$operation"
        // HttpCall pairs the original request with the response, so the deserializer sees both.
        return deserializer.deserialize(context, HttpCall(request, send(request)))
    }

    /**
     * Converts between the smithy request and response types and java.net.http. It does not look
     * at the status code: a 4xx or 5xx reply is returned like any other, and the deserializer
     * decides what it means.
     */
    private suspend fun send(request: HttpRequestBuilder): HttpResponse {
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.readAll() ?: ByteArray(0)))
        // Every request header is copied over. java.net.http rejects restricted names such as Host
        // or Content-Length with IllegalArgumentException, so a serializer that sets one would
        // make the call fail here.
        request.headers.entries().forEach { builder.header(it.key, it.value) }
        // await suspends the coroutine until the response arrives instead of blocking the thread.
        // A connection failure is thrown from here, before any deserializer runs.
        val response = httpClient.sendAsync(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        // Keeps only the first value of each response header name. A header sent twice, such as
        // two Set-Cookie lines, arrives with just the first value.
        response.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        // BodyHandlers.ofByteArray has already buffered the whole body, so the response handed
        // back carries all of its bytes.
        return HttpResponse(HttpStatusCode(response.statusCode()), headers, HttpBody.fromBytes(response.body()))
    }

    /**
     * Adapts a synchronous non-streaming serializer to the suspending HttpSerialize that execute
     * takes. this@suspending names the wrapped receiver, because this inside the object is the
     * adapter itself.
     */
    private fun <I> HttpSerializer.NonStreaming<I>.suspending() = object : HttpSerialize<I> {
        override suspend fun serialize(context: ExecutionContext, input: I) = this@suspending.serialize(context, input)
    }

    private fun <O> HttpDeserializer.NonStreaming<O>.suspending() = object : HttpDeserialize<O> {
        // The NonStreaming form takes the body bytes as an argument, so the response body is read
        // in full first and passed along with the context and the call.
        override suspend fun deserialize(context: ExecutionContext, call: HttpCall) = this@suspending.deserialize(context, call, call.response.body.readAll())
    }
}
