package aws.sdk.kotlin.services.costexplorer

import aws.sdk.kotlin.services.costexplorer.model.*
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class ReservationOperationsTest {
    /**
     * period and periodJson describe the same interval, once as a model and once as the map json()
     * yields for it, so they must be changed together.
     */
    private val period = DateInterval { start = "2026-01-01"; end = "2026-02-01" }
    private val periodJson = mapOf("Start" to "2026-01-01", "End" to "2026-02-01")

    @Test
    fun getReservationCoverage() = runBlocking {
        val response = client.getReservationCoverage(GetReservationCoverageRequest {
            timePeriod = period
            granularity = Granularity.fromValue("MONTHLY")
            groupBy = listOf(GroupDefinition { type = GroupDefinitionType.fromValue("DIMENSION"); key = "INSTANCE_TYPE" })
            metrics = listOf("Hour")
            sortBy = SortDefinition { key = "CoverageHours"; sortOrder = SortOrder.fromValue("DESCENDING") }
        })
        // Enums set through fromValue go out as their plain strings, and nested structures and
        // lists become nested maps and lists in the parsed body.
        assertSent("GetReservationCoverage", mapOf(
            "TimePeriod" to periodJson,
            "Granularity" to "MONTHLY",
            "GroupBy" to listOf(mapOf("Type" to "DIMENSION", "Key" to "INSTANCE_TYPE")),
            "Metrics" to listOf("Hour"),
            "SortBy" to mapOf("Key" to "CoverageHours", "SortOrder" to "DESCENDING"),
        ))
        val group = response.groups!!.single()
        assertEquals(mapOf("instanceType" to "m5.large"), group.attributes)
        // Percentages are strings in this model, so the comparison is textual: a response holding
        // 75 instead of 75.0 would fail.
        assertEquals("75.0", group.coverage?.coveragePercentage)
        assertEquals("60.0", response.total?.coveragePercentage)
        assertEquals("t2", response.nextPageToken)
    }

    @Test
    fun getReservationPurchaseRecommendation() = runBlocking {
        val response = client.getReservationPurchaseRecommendation(GetReservationPurchaseRecommendationRequest {
            service = "Amazon Elastic Compute Cloud - Compute"
            accountScope = AccountScope.fromValue("PAYER")
            lookbackPeriodInDays = LookbackPeriodInDays.fromValue("SEVEN_DAYS")
            termInYears = TermInYears.fromValue("ONE_YEAR")
            paymentOption = PaymentOption.fromValue("NO_UPFRONT")
            // The wire key is EC2Specification although the Kotlin property is ec2Specification,
            // so the expected body shows the serializer using each member's serial name rather
            // than the property name.
            serviceSpecification = ServiceSpecification { ec2Specification = Ec2Specification { instanceType = "m5.large" } }
        })
        assertSent("GetReservationPurchaseRecommendation", mapOf(
            "Service" to "Amazon Elastic Compute Cloud - Compute",
            "AccountScope" to "PAYER",
            "LookbackPeriodInDays" to "SEVEN_DAYS",
            "TermInYears" to "ONE_YEAR",
            "PaymentOption" to "NO_UPFRONT",
            "ServiceSpecification" to mapOf("EC2Specification" to mapOf("InstanceType" to "m5.large")),
        ))
        val rec = response.recommendations!!.single()
        // A response enum decodes to the same value fromValue gives for its wire string.
        assertEquals(TermInYears.fromValue("ONE_YEAR"), rec.termInYears)
        val ec2 = rec.recommendationDetails!!.single().instanceDetails?.ec2InstanceDetails
        assertEquals("m5.large", ec2?.instanceType)
        assertEquals(true, ec2?.sizeFlexEligible)
        assertEquals("12.5", rec.recommendationSummary?.totalEstimatedMonthlySavingsAmount)
    }

    @Test
    fun getReservationUtilization() = runBlocking {
        val response = client.getReservationUtilization(GetReservationUtilizationRequest {
            timePeriod = period
            filter = Expression { dimensions = DimensionValues { key = Dimension.fromValue("REGION"); values = listOf("us-east-1") } }
            groupBy = listOf(GroupDefinition { type = GroupDefinitionType.fromValue("DIMENSION"); key = "SUBSCRIPTION_ID" })
            // MaxResults is expected as the Int 10; json() turns integer tokens into Int, so the
            // map comparison matches.
            maxResults = 10
        })
        assertSent("GetReservationUtilization", mapOf(
            "TimePeriod" to periodJson,
            "Filter" to mapOf("Dimensions" to mapOf("Key" to "REGION", "Values" to listOf("us-east-1"))),
            "GroupBy" to listOf(mapOf("Type" to "DIMENSION", "Key" to "SUBSCRIPTION_ID")),
            "MaxResults" to 10,
        ))
        val group = response.groups!!.single()
        assertEquals("sub-1", group.value)
        assertEquals(mapOf("region" to "us-east-1"), group.attributes)
        assertEquals("90.5", group.utilization?.utilizationPercentage)
        assertEquals("40.00", response.total?.netRiSavings)
    }

    @Test
    fun getRightsizingRecommendation() = runBlocking {
        val response = client.getRightsizingRecommendation(GetRightsizingRecommendationRequest {
            service = "AmazonEC2"
            pageSize = 5
            configuration = RightsizingRecommendationConfiguration {
                // benefitsConsidered goes out as a JSON boolean, matched by the Kotlin true in the
                // expected map.
                recommendationTarget = RecommendationTarget.fromValue("SAME_INSTANCE_FAMILY"); benefitsConsidered = true
            }
        })
        assertSent("GetRightsizingRecommendation", mapOf(
            "Service" to "AmazonEC2",
            "PageSize" to 5,
            "Configuration" to mapOf("RecommendationTarget" to "SAME_INSTANCE_FAMILY", "BenefitsConsidered" to true),
        ))
        val rec = response.rightsizingRecommendations!!.single()
        assertEquals(RightsizingType.fromValue("TERMINATE"), rec.rightsizingType)
        // Enum lists decode element by element, each equal to its fromValue counterpart.
        assertEquals(listOf(FindingReasonCode.fromValue("CPU_OVER_PROVISIONED")), rec.findingReasonCodes)
        assertEquals("70.08", rec.currentInstance?.monthlyCost)
        assertEquals("rec-1", response.metadata?.recommendationId)
        // The recommendation count is modeled as a string, so it is compared as the text 1.
        assertEquals("1", response.summary?.totalRecommendationCount)
    }
}
