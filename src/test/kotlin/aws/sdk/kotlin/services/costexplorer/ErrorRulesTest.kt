/*
 * Checks how failed calls surface as exceptions. One client is pointed at CostExplorerStandIn,
 * which is given the src/test/resources/errors folder. Known error codes must become their typed
 * subclasses, unknown ones the base CostExplorerException, and a body that is not JSON a
 * CostExplorerException with a cause. Each case also checks the error code and type kept in the
 * exception's metadata. The last case writes its own error files to a temporary folder, so that
 * each of the 29 listed operations can be checked for LimitExceededException.
 */
package aws.sdk.kotlin.services.costexplorer

import aws.sdk.kotlin.services.costexplorer.model.*
import aws.sdk.kotlin.services.costexplorer.serde.UpdateCostCategoryDefinitionOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.transform.DescribeCostCategoryDefinitionOperationDeserializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import standin.CostExplorerStandIn
import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull

/**
 * The folder path is relative, so it resolves against the working directory the tests run in. The
 * client is created once and shared by every case in the file.
 */
private val failing = CostExplorerClient(CostExplorerStandIn(0, File("src/test/resources/errors")).url)

class ErrorRulesTest {
    // Reads the error code and error type from the exception's metadata attributes. The type
    // defaults to Client, and the throttling cases pass null so that no Client type is expected.
    private fun assertMetadata(code: String, ex: CostExplorerException, type: ServiceException.ErrorType? = ServiceException.ErrorType.Client) {
        assertEquals(code, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals(type, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun mappedCodesGiveTheirTypedExceptions() = runBlocking {
        // assertFailsWith also accepts subclasses, so this proves only that the exception is at
        // least a RequestChangedException. The message and code are then checked separately.
        val changed = assertFailsWith<RequestChangedException> { failing.getDimensionValues(GetDimensionValuesRequest { searchString = "ec2" }) }
        assertEquals("The request parameters changed between pages.", changed.message)
        assertMetadata("RequestChangedException", changed)
        val missing = assertFailsWith<ResourceNotFoundException> { failing.listTagsForResource(ListTagsForResourceRequest { resourceArn = "arn" }) }
        assertEquals("No such cost category.", missing.message)
        // ResourceNotFoundException exposes the resource name from the error body as its own
        // property, beyond the message.
        assertEquals("arn:aws:ce::123456789012:costcategory/gone", missing.resourceName)
        assertMetadata("ResourceNotFoundException", missing)
    }

    @Test
    fun unmappedCodesGiveAPlainCostExplorerException() = runBlocking {
        val transformed = assertFailsWith<CostExplorerException> { failing.getCostAndUsageWithResources(GetCostAndUsageWithResourcesRequest {}) }
        // assertFailsWith would pass for any subclass, so comparing the exact class confirms that
        // an unmapped code such as ThrottlingException falls back to the base exception.
        assertEquals(CostExplorerException::class, transformed::class)
        assertEquals("Slow down", transformed.message)
        // Unmapped codes keep their code in the metadata but carry no Client type, hence null
        // here.
        assertMetadata("ThrottlingException", transformed, null)
        val plain = assertFailsWith<CostExplorerException> { failing.getTags(GetTagsRequest {}) }
        assertEquals(CostExplorerException::class, plain::class)
        assertEquals("Rate exceeded", plain.message)
        assertMetadata("ThrottlingException", plain, null)
    }

    @Test
    fun anErrorBodyThatIsNotJsonGivesACostExplorerExceptionWithItsCause() = runBlocking {
        // Builds a response by hand with status 500 and an HTML body, so the deserializers can be
        // driven without any client or network.
        val call = HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(500), Headers(), HttpBody.fromBytes("<html>oops</html>".toByteArray())))
        // The describe deserializer takes only the context and the call, and it must wrap the
        // parse failure in a CostExplorerException that keeps a cause.
        val transformed = assertFailsWith<CostExplorerException> { DescribeCostCategoryDefinitionOperationDeserializer().deserialize(ExecutionContext(), call) }
        assertNotNull(transformed.cause)
        // The update deserializer also takes the body bytes, read here from the same call. Its
        // message names the awsJson1_1 protocol, and the parse error is kept as the cause.
        val plain = assertFailsWith<CostExplorerException> { UpdateCostCategoryDefinitionOperationDeserializer().deserialize(ExecutionContext(), call, call.response.body.bytes()) }
        assertIs<Exception>(plain.cause)
        assertEquals("Failed to parse response as 'awsJson1_1' error", plain.message)
    }

    @Test
    fun everyOperationMapsLimitExceeded() = runBlocking {
        // Each entry pairs an operation name with a suspending lambda whose receiver is the
        // client, so the loop can run it as limited.call() on whichever client it is given. Every
        // request is empty because only the error path matters.
        val calls = listOf<Pair<String, suspend CostExplorerClient.() -> Any>>(
            "CreateAnomalySubscription" to { createAnomalySubscription(CreateAnomalySubscriptionRequest {}) },
            "CreateCostCategoryDefinition" to { createCostCategoryDefinition(CreateCostCategoryDefinitionRequest {}) },
            "DescribeCostCategoryDefinition" to { describeCostCategoryDefinition(DescribeCostCategoryDefinitionRequest {}) },
            "GetAnomalies" to { getAnomalies(GetAnomaliesRequest {}) },
            "GetAnomalyMonitors" to { getAnomalyMonitors(GetAnomalyMonitorsRequest {}) },
            "GetCommitmentPurchaseAnalysis" to { getCommitmentPurchaseAnalysis(GetCommitmentPurchaseAnalysisRequest {}) },
            "GetCostAndUsage" to { getCostAndUsage(GetCostAndUsageRequest {}) },
            "GetCostAndUsageComparisons" to { getCostAndUsageComparisons(GetCostAndUsageComparisonsRequest {}) },
            "GetCostAndUsageWithResources" to { getCostAndUsageWithResources(GetCostAndUsageWithResourcesRequest {}) },
            "GetCostComparisonDrivers" to { getCostComparisonDrivers(GetCostComparisonDriversRequest {}) },
            "GetCostForecast" to { getCostForecast(GetCostForecastRequest {}) },
            "GetDimensionValues" to { getDimensionValues(GetDimensionValuesRequest {}) },
            "GetReservationCoverage" to { getReservationCoverage(GetReservationCoverageRequest {}) },
            "GetReservationPurchaseRecommendation" to { getReservationPurchaseRecommendation(GetReservationPurchaseRecommendationRequest {}) },
            "GetReservationUtilization" to { getReservationUtilization(GetReservationUtilizationRequest {}) },
            "GetRightsizingRecommendation" to { getRightsizingRecommendation(GetRightsizingRecommendationRequest {}) },
            "GetSavingsPlansUtilization" to { getSavingsPlansUtilization(GetSavingsPlansUtilizationRequest {}) },
            "GetSavingsPlansUtilizationDetails" to { getSavingsPlansUtilizationDetails(GetSavingsPlansUtilizationDetailsRequest {}) },
            "GetTags" to { getTags(GetTagsRequest {}) },
            "GetUsageForecast" to { getUsageForecast(GetUsageForecastRequest {}) },
            "ListCostAllocationTags" to { listCostAllocationTags(ListCostAllocationTagsRequest {}) },
            "ListCostCategoryDefinitions" to { listCostCategoryDefinitions(ListCostCategoryDefinitionsRequest {}) },
            "ListCostCategoryResourceAssociations" to { listCostCategoryResourceAssociations(ListCostCategoryResourceAssociationsRequest {}) },
            "ListTagsForResource" to { listTagsForResource(ListTagsForResourceRequest {}) },
            "ProvideAnomalyFeedback" to { provideAnomalyFeedback(ProvideAnomalyFeedbackRequest {}) },
            "StartSavingsPlansPurchaseRecommendationGeneration" to { startSavingsPlansPurchaseRecommendationGeneration(StartSavingsPlansPurchaseRecommendationGenerationRequest {}) },
            "TagResource" to { tagResource(TagResourceRequest {}) },
            "UpdateCostAllocationTagsStatus" to { updateCostAllocationTagsStatus(UpdateCostAllocationTagsStatusRequest {}) },
            "UpdateCostCategoryDefinition" to { updateCostCategoryDefinition(UpdateCostCategoryDefinitionRequest {}) },
        )
        val folder = Files.createTempDirectory("limits").toFile()
        // Writes one file per operation, named after it, holding a LimitExceededException body
        // whose message includes that name. For GetTags, the message is Too many GetTags calls.
        calls.forEach { File(folder, "${it.first}.json").writeText("""{"__type": "LimitExceededException", "Message": "Too many ${it.first} calls"}""") }
        val limited = CostExplorerClient(CostExplorerStandIn(0, folder).url)
        for ((operation, call) in calls) {
            // The operation name is the assertion message, so a failure reports which call did not
            // throw LimitExceededException.
            val ex = assertFailsWith<LimitExceededException>(operation) { limited.call() }
            assertEquals("Too many $operation calls", ex.message)
            assertMetadata("LimitExceededException", ex)
        }
    }
}
