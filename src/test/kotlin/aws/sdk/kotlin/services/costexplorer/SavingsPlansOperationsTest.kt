package aws.sdk.kotlin.services.costexplorer

import aws.sdk.kotlin.services.costexplorer.model.AnalysisStatus
import aws.sdk.kotlin.services.costexplorer.model.AnalysisType
import aws.sdk.kotlin.services.costexplorer.model.DateInterval
import aws.sdk.kotlin.services.costexplorer.model.Dimension
import aws.sdk.kotlin.services.costexplorer.model.DimensionValues
import aws.sdk.kotlin.services.costexplorer.model.Expression
import aws.sdk.kotlin.services.costexplorer.model.GetCommitmentPurchaseAnalysisRequest
import aws.sdk.kotlin.services.costexplorer.model.GetSavingsPlansUtilizationDetailsRequest
import aws.sdk.kotlin.services.costexplorer.model.GetSavingsPlansUtilizationRequest
import aws.sdk.kotlin.services.costexplorer.model.Granularity
import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansDataType
import aws.sdk.kotlin.services.costexplorer.model.SortDefinition
import aws.sdk.kotlin.services.costexplorer.model.SortOrder
import aws.sdk.kotlin.services.costexplorer.model.StartSavingsPlansPurchaseRecommendationGenerationRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class SavingsPlansOperationsTest {
    @Test
    fun getSavingsPlansUtilization() = runBlocking {
        val response = client.getSavingsPlansUtilization(GetSavingsPlansUtilizationRequest {
            // Each test builds its own DateInterval, and the expected TimePeriod map must spell
            // the same dates.
            timePeriod = DateInterval { start = "2026-01-01"; end = "2026-02-01" }
            granularity = Granularity.fromValue("MONTHLY")
            sortBy = SortDefinition { key = "UtilizationPercentage"; sortOrder = SortOrder.fromValue("DESCENDING") }
        })
        assertSent("GetSavingsPlansUtilization", mapOf(
            "TimePeriod" to mapOf("Start" to "2026-01-01", "End" to "2026-02-01"),
            "Granularity" to "MONTHLY",
            "SortBy" to mapOf("Key" to "UtilizationPercentage", "SortOrder" to "DESCENDING"),
        ))
        val byTime = response.savingsPlansUtilizationsByTime!!.single()
        assertEquals("2026-01-01", byTime.timePeriod?.start)
        assertEquals("87.5", byTime.utilization?.utilizationPercentage)
        // Total savings sit two levels down, under total and then savings, and keep their string
        // form with two decimals.
        assertEquals("12.00", response.total?.savings?.netSavings)
    }

    @Test
    fun getSavingsPlansUtilizationDetails() = runBlocking {
        val response = client.getSavingsPlansUtilizationDetails(GetSavingsPlansUtilizationDetailsRequest {
            timePeriod = DateInterval { start = "2026-01-01"; end = "2026-02-01" }
            // A list of enums is written as a list of their wire strings.
            dataType = listOf(SavingsPlansDataType.fromValue("SAVINGS"))
            filter = Expression { dimensions = DimensionValues { key = Dimension.fromValue("REGION"); values = listOf("us-east-1") } }
            maxResults = 10
        })
        assertSent("GetSavingsPlansUtilizationDetails", mapOf(
            "TimePeriod" to mapOf("Start" to "2026-01-01", "End" to "2026-02-01"),
            "DataType" to listOf("SAVINGS"),
            "Filter" to mapOf("Dimensions" to mapOf("Key" to "REGION", "Values" to listOf("us-east-1"))),
            "MaxResults" to 10,
        ))
        val detail = response.savingsPlansUtilizationDetails!!.single()
        // Attribute keys are kept as received, here with a capital R, unlike the lower-case keys
        // in the reservation responses.
        assertEquals(mapOf("Region" to "us-east-1"), detail.attributes)
        assertEquals("5.00", detail.amortizedCommitment?.totalAmortizedCommitment)
        assertEquals("90.0", response.total?.utilization?.utilizationPercentage)
        // This operation pages with nextToken, where the reservation operations use nextPageToken.
        assertEquals("n2", response.nextToken)
    }

    @Test
    fun startSavingsPlansPurchaseRecommendationGeneration() = runBlocking {
        // A request with nothing set must still send an empty JSON object: a body holding no JSON
        // value would parse to null in json() and not equal emptyMap.
        val response = client.startSavingsPlansPurchaseRecommendationGeneration(StartSavingsPlansPurchaseRecommendationGenerationRequest {})
        assertSent("StartSavingsPlansPurchaseRecommendationGeneration", emptyMap())
        assertEquals("rec-1", response.recommendationId)
        // The completion time is compared as text, since the model holds it as a string.
        assertEquals("2026-01-02T00:00:00Z", response.estimatedCompletionTime)
    }

    @Test
    fun getCommitmentPurchaseAnalysis() = runBlocking {
        val response = client.getCommitmentPurchaseAnalysis(GetCommitmentPurchaseAnalysisRequest { analysisId = "an-9" })
        assertSent("GetCommitmentPurchaseAnalysis", mapOf("AnalysisId" to "an-9"))
        assertEquals(AnalysisStatus.fromValue("SUCCEEDED"), response.analysisStatus)
        // The estimate is reached through two nullable levels, analysisDetails and its Savings
        // Plans details.
        assertEquals("30.00", response.analysisDetails?.savingsPlansPurchaseAnalysisDetails?.estimatedSavingsAmount)
        val config = response.commitmentPurchaseAnalysisConfiguration?.savingsPlansPurchaseAnalysisConfiguration
        assertEquals(AnalysisType.fromValue("CUSTOM_COMMITMENT"), config?.analysisType)
        // savingsPlansToAdd must hold exactly one entry, whose hourly commitment is the string
        // 1.5.
        assertEquals("1.5", config?.savingsPlansToAdd?.single()?.hourlyCommitmentToPurchase)
    }
}
