/*
 * Runs three Cost Explorer calls through a CostExplorerClient whose endpoint is the url of a
 * CostExplorerStandIn opened first. The first is a monthly unblended-cost query for one region,
 * grouped by service, whose rows are printed. The second creates a cost category with one tag rule
 * and prints its ARN. The third is an anomaly query that prints, rather than rethrows, any
 * CostExplorerException.
 */
package example

import aws.sdk.kotlin.services.costexplorer.CostExplorerClient
import aws.sdk.kotlin.services.costexplorer.model.AnomalyDateInterval
import aws.sdk.kotlin.services.costexplorer.model.CostCategoryRule
import aws.sdk.kotlin.services.costexplorer.model.CostCategoryRuleVersion
import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.CreateCostCategoryDefinitionRequest
import aws.sdk.kotlin.services.costexplorer.model.DateInterval
import aws.sdk.kotlin.services.costexplorer.model.Dimension
import aws.sdk.kotlin.services.costexplorer.model.DimensionValues
import aws.sdk.kotlin.services.costexplorer.model.Expression
import aws.sdk.kotlin.services.costexplorer.model.GetAnomaliesRequest
import aws.sdk.kotlin.services.costexplorer.model.GetCostAndUsageRequest
import aws.sdk.kotlin.services.costexplorer.model.Granularity
import aws.sdk.kotlin.services.costexplorer.model.GroupDefinition
import aws.sdk.kotlin.services.costexplorer.model.GroupDefinitionType
import aws.sdk.kotlin.services.costexplorer.model.TagValues
import kotlinx.coroutines.runBlocking
import standin.CostExplorerStandIn
import java.io.File

fun main(): Unit = runBlocking {
    // use closes the CostExplorerStandIn when the block ends, whether it ends normally or by an
    // exception, so the client must only be used inside this block.
    CostExplorerStandIn(0, File("stubs/responses")).use { standIn ->
        val client = CostExplorerClient(standIn.url)

        val usage = client.getCostAndUsage(GetCostAndUsageRequest {
            timePeriod = DateInterval { start = "2026-01-01"; end = "2026-03-01" }
            granularity = Granularity.fromValue("MONTHLY")
            // The metric name requested here is the key read back from group.metrics below; if the
            // two differ, cost is null for every group.
            metrics = listOf("UnblendedCost")
            filter = Expression { dimensions = DimensionValues { key = Dimension.fromValue("REGION"); values = listOf("us-east-1") } }
            groupBy = listOf(GroupDefinition { type = GroupDefinitionType.fromValue("DIMENSION"); key = "SERVICE" })
        })
        // orEmpty turns a missing list into an empty one, so a response without results or groups
        // prints nothing instead of throwing.
        for (result in usage.resultsByTime.orEmpty()) {
            println("${result.timePeriod?.start} to ${result.timePeriod?.end}:")
            for (group in result.groups.orEmpty()) {
                val cost = group.metrics?.get("UnblendedCost")
                // Absent values print as the text null through the safe calls; for example, a
                // group with keys X and no metrics prints "  X: null null".
                println("  ${group.keys?.joinToString()}: ${cost?.amount} ${cost?.unit}")
            }
        }

        val created = client.createCostCategoryDefinition(CreateCostCategoryDefinitionRequest {
            name = "Teams"
            ruleVersion = CostCategoryRuleVersion.fromValue("CostCategoryExpression.v1")
            // A single rule that gives resources tagged team=platform the category value Platform.
            rules = listOf(CostCategoryRule { value = "Platform"; rule = Expression { tags = TagValues { key = "team"; values = listOf("platform") } } })
        })
        println("Created cost category ${created.costCategoryArn}")

        try {
            // AnomalyDateInterval requires startDate: its build throws IllegalArgumentException if
            // startDate is unset, and the catch below would not handle that. endDate is left null
            // here.
            client.getAnomalies(GetAnomaliesRequest { dateInterval = AnomalyDateInterval { startDate = "2026-01-01" } })
        } catch (e: CostExplorerException) {
            // Only CostExplorerException is caught; any other exception, such as a transport
            // failure, leaves main after use has closed the CostExplorerStandIn.
            println("GetAnomalies failed: ${e::class.simpleName}: ${e.message}")
        }
    }
}
