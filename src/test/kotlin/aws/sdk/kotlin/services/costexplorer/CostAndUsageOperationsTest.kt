/*
 * Exercises the cost, usage, forecast, dimension and tag queries against the shared client. Each
 * case builds a request, compares the operation name and an expected JSON map through assertSent,
 * and then checks values picked out of the nested response. Intervals and the service filter are
 * defined once as model objects, next to the JSON maps they are expected to produce, so several
 * cases share both halves. Monetary and usage amounts come back as strings such as 412.50, so they
 * are compared as text and keep their trailing zeros.
 */
package aws.sdk.kotlin.services.costexplorer

import aws.sdk.kotlin.services.costexplorer.model.*
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class CostAndUsageOperationsTest {
    @Test
    fun getCostAndUsage() = runBlocking {
        val response = client.getCostAndUsage(GetCostAndUsageRequest {
            timePeriod = DateInterval { start = "2026-01-01"; end = "2026-02-01" }
            granularity = Granularity.fromValue("MONTHLY")
            metrics = listOf("UnblendedCost")
            // The filter nests a DimensionValues inside an Expression. The expected map shows that
            // nesting as Filter, then Dimensions, then Key and Values, with the REGION enum
            // written as its string.
            filter = Expression { dimensions = DimensionValues { key = Dimension.fromValue("REGION"); values = listOf("us-east-1") } }
            groupBy = listOf(GroupDefinition { type = GroupDefinitionType.fromValue("DIMENSION"); key = "SERVICE" })
        })
        assertSent("GetCostAndUsage", mapOf(
            "TimePeriod" to mapOf("Start" to "2026-01-01", "End" to "2026-02-01"),
            "Granularity" to "MONTHLY",
            "Metrics" to listOf("UnblendedCost"),
            "Filter" to mapOf("Dimensions" to mapOf("Key" to "REGION", "Values" to listOf("us-east-1"))),
            "GroupBy" to listOf(mapOf("Type" to "DIMENSION", "Key" to "SERVICE")),
        ))
        // single() requires exactly one time bucket in resultsByTime; any other count fails here.
        val result = response.resultsByTime!!.single()
        assertEquals("2026-01-01", result.timePeriod?.start)
        // metrics is a map keyed by metric name, so the lookup uses the same UnblendedCost name
        // that was requested in metrics.
        assertEquals("412.50", result.groups!![0].metrics!!["UnblendedCost"]?.amount)
        assertEquals(listOf("EC2"), result.groups[0].keys)
        assertEquals(GroupDefinitionType.fromValue("DIMENSION"), response.groupDefinitions!![0].type)
    }

    /**
     * jan and janJson describe the same interval: one is a model value and the other is its
     * expected encoding. Changing one without the other breaks every case that uses both. The same
     * holds for feb with febJson and ec2 with ec2Json.
     */
    private val jan = DateInterval { start = "2026-01-01"; end = "2026-02-01" }
    private val feb = DateInterval { start = "2026-02-01"; end = "2026-03-01" }
    private val janJson = mapOf("Start" to "2026-01-01", "End" to "2026-02-01")
    private val febJson = mapOf("Start" to "2026-02-01", "End" to "2026-03-01")
    private val ec2 = Expression { dimensions = DimensionValues { key = Dimension.fromValue("SERVICE"); values = listOf("EC2") } }
    private val ec2Json = mapOf("Dimensions" to mapOf("Key" to "SERVICE", "Values" to listOf("EC2")))

    @Test
    fun getCostAndUsageWithResources() = runBlocking {
        val response = client.getCostAndUsageWithResources(GetCostAndUsageWithResourcesRequest {
            timePeriod = jan
            granularity = Granularity.fromValue("DAILY")
            filter = ec2
            groupBy = listOf(GroupDefinition { type = GroupDefinitionType.fromValue("DIMENSION"); key = "RESOURCE_ID" })
        })
        assertSent("GetCostAndUsageWithResources", mapOf(
            "TimePeriod" to janJson, "Granularity" to "DAILY", "Filter" to ec2Json,
            "GroupBy" to listOf(mapOf("Type" to "DIMENSION", "Key" to "RESOURCE_ID")),
        ))
        assertEquals("3.20", response.resultsByTime!![0].total!!["UnblendedCost"]?.amount)
        // Each dimension value attribute pairs a value, here an instance id, with a string map of
        // extra attributes such as its type.
        assertEquals("t3.micro", response.dimensionValueAttributes!![0].attributes!!["type"])
        assertEquals("i-0abc", response.dimensionValueAttributes[0].value)
        assertEquals("p2", response.nextPageToken)
    }

    @Test
    fun getCostAndUsageComparisons() = runBlocking {
        val response = client.getCostAndUsageComparisons(GetCostAndUsageComparisonsRequest {
            // Baseline and comparison periods are consecutive intervals. The expected map keeps
            // them under separate members, so swapping them would show up as a mismatch.
            baselineTimePeriod = jan
            comparisonTimePeriod = feb
            metricForComparison = "UnblendedCost"
            groupBy = listOf(GroupDefinition { type = GroupDefinitionType.fromValue("DIMENSION"); key = "SERVICE" })
            maxResults = 5
        })
        assertSent("GetCostAndUsageComparisons", mapOf(
            "BaselineTimePeriod" to janJson, "ComparisonTimePeriod" to febJson, "MetricForComparison" to "UnblendedCost",
            "GroupBy" to listOf(mapOf("Type" to "DIMENSION", "Key" to "SERVICE")), "MaxResults" to 5,
        ))
        val comparison = response.costAndUsageComparisons!!.single()
        assertEquals(listOf("EC2"), comparison.costAndUsageSelector?.dimensions?.values)
        // Each comparison metric carries both period amounts. The check reads the baseline as
        // 10.00 and the comparison as 12.50 from the same map entry.
        assertEquals("10.00", comparison.metrics!!["UnblendedCost"]?.baselineTimePeriodAmount)
        assertEquals("12.50", comparison.metrics["UnblendedCost"]?.comparisonTimePeriodAmount)
    }

    @Test
    fun getCostComparisonDrivers() = runBlocking {
        val response = client.getCostComparisonDrivers(GetCostComparisonDriversRequest {
            baselineTimePeriod = jan
            comparisonTimePeriod = feb
            metricForComparison = "UnblendedCost"
            filter = ec2
            billingViewArn = "arn:view"
        })
        assertSent("GetCostComparisonDrivers", mapOf(
            "BaselineTimePeriod" to janJson, "ComparisonTimePeriod" to febJson, "MetricForComparison" to "UnblendedCost",
            "Filter" to ec2Json, "BillingViewArn" to "arn:view",
        ))
        val driver = response.costComparisonDrivers!!.single()
        // The selector key is compared as an enum, built from the same SERVICE string that ec2
        // uses.
        assertEquals(Dimension.fromValue("SERVICE"), driver.costSelector?.dimensions?.key)
        assertEquals("USD", driver.metrics!!["UnblendedCost"]?.unit)
        assertEquals("Usage", driver.costDrivers!![0].name)
        assertEquals("2.00", driver.costDrivers[0].metrics!!["UnblendedCost"]?.comparisonTimePeriodAmount)
    }

    @Test
    fun getCostForecast() = runBlocking {
        val response = client.getCostForecast(GetCostForecastRequest {
            timePeriod = feb
            granularity = Granularity.fromValue("MONTHLY")
            // The request names the metric as UNBLENDED_COST, yet the per-period total below is
            // looked up under UnblendedCost. The two spellings are not interchangeable in these
            // checks.
            metric = "UNBLENDED_COST"
            filter = ec2
        })
        assertSent("GetCostForecast", mapOf("TimePeriod" to febJson, "Granularity" to "MONTHLY", "Metric" to "UNBLENDED_COST", "Filter" to ec2Json))
        assertEquals("450.00", response.total?.amount)
        assertEquals("2026-02-01", response.resultsByTime!![0].timePeriod?.start)
        assertEquals("USD", response.resultsByTime[0].total!!["UnblendedCost"]?.unit)
    }

    @Test
    fun getUsageForecast() = runBlocking {
        val response = client.getUsageForecast(GetUsageForecastRequest {
            timePeriod = feb
            granularity = Granularity.fromValue("DAILY")
            metric = "USAGE_QUANTITY"
            filter = ec2
        })
        assertSent("GetUsageForecast", mapOf("TimePeriod" to febJson, "Granularity" to "DAILY", "Metric" to "USAGE_QUANTITY", "Filter" to ec2Json))
        assertEquals("Hrs", response.total?.unit)
        assertEquals("2026-03-01", response.resultsByTime!![0].timePeriod?.end)
        assertEquals("24", response.resultsByTime[0].total!!["UsageQuantity"]?.amount)
    }

    @Test
    fun getDimensionValues() = runBlocking {
        val response = client.getDimensionValues(GetDimensionValuesRequest {
            timePeriod = jan
            dimension = Dimension.fromValue("REGION")
            searchString = "us"
            maxResults = 10
        })
        assertSent("GetDimensionValues", mapOf("TimePeriod" to janJson, "Dimension" to "REGION", "SearchString" to "us", "MaxResults" to 10))
        assertEquals(listOf("us-east-1", "us-west-2"), response.dimensionValues!!.map { it.value })
        assertEquals("US East (N. Virginia)", response.dimensionValues[0].attributes!!["description"])
        // returnSize matches the two values in dimensionValues, while totalSize is expected to be
        // larger at seven, so the two counts must not be confused.
        assertEquals(2, response.returnSize)
        assertEquals(7, response.totalSize)
    }

    @Test
    fun getTags() = runBlocking {
        val response = client.getTags(GetTagsRequest {
            timePeriod = jan
            tagKey = "team"
            // SortBy is a list of key and order pairs, and the order enum is written as the string
            // DESCENDING.
            sortBy = listOf(SortDefinition { key = "BlendedCost"; sortOrder = SortOrder.fromValue("DESCENDING") })
            maxResults = 2
        })
        assertSent("GetTags", mapOf(
            "TimePeriod" to janJson, "TagKey" to "team", "MaxResults" to 2,
            "SortBy" to listOf(mapOf("Key" to "BlendedCost", "SortOrder" to "DESCENDING")),
        ))
        // tags is a plain list of values compared in the order returned.
        assertEquals(listOf("api", "web"), response.tags)
        assertEquals(2, response.returnSize)
        assertEquals(5, response.totalSize)
        assertEquals("n3", response.nextPageToken)
    }
}
