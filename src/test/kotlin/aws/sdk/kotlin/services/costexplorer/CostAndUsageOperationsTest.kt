package aws.sdk.kotlin.services.costexplorer

import aws.sdk.kotlin.services.costexplorer.model.DateInterval
import aws.sdk.kotlin.services.costexplorer.model.Dimension
import aws.sdk.kotlin.services.costexplorer.model.DimensionValues
import aws.sdk.kotlin.services.costexplorer.model.Expression
import aws.sdk.kotlin.services.costexplorer.model.GetCostAndUsageRequest
import aws.sdk.kotlin.services.costexplorer.model.Granularity
import aws.sdk.kotlin.services.costexplorer.model.GroupDefinition
import aws.sdk.kotlin.services.costexplorer.model.GroupDefinitionType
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
        val result = response.resultsByTime!!.single()
        assertEquals("2026-01-01", result.timePeriod?.start)
        assertEquals("412.50", result.groups!![0].metrics!!["UnblendedCost"]?.amount)
        assertEquals(listOf("EC2"), result.groups!![0].keys)
        assertEquals(GroupDefinitionType.fromValue("DIMENSION"), response.groupDefinitions!![0].type)
    }
}
