/*
 * Calls the generated request body serializers directly, decodes their bytes with json() and
 * compares the resulting maps. The tests pin down how writing treats unset members, nested filter
 * expressions and enums.
 */
package aws.sdk.kotlin.services.costexplorer

import aws.sdk.kotlin.services.costexplorer.model.DateInterval
import aws.sdk.kotlin.services.costexplorer.model.Dimension
import aws.sdk.kotlin.services.costexplorer.model.DimensionValues
import aws.sdk.kotlin.services.costexplorer.model.Expression
import aws.sdk.kotlin.services.costexplorer.model.GetCostAndUsageRequest
import aws.sdk.kotlin.services.costexplorer.model.GetTagsRequest
import aws.sdk.kotlin.services.costexplorer.model.Granularity
import aws.sdk.kotlin.services.costexplorer.model.MatchOption
import aws.sdk.kotlin.services.costexplorer.model.SortDefinition
import aws.sdk.kotlin.services.costexplorer.model.SortOrder
import aws.sdk.kotlin.services.costexplorer.model.TagValues
import aws.sdk.kotlin.services.costexplorer.serde.serializeGetTagsOperationBody
import aws.sdk.kotlin.services.costexplorer.transform.serializeGetCostAndUsageOperationBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals

class WritingRulesTest {
    /**
     * Serializes with a fresh ExecutionContext and no HTTP request, so only the body bytes are
     * checked.
     */
    private fun write(request: GetCostAndUsageRequest) = json(serializeGetCostAndUsageOperationBody(ExecutionContext(), request).decodeToString())

    @Test
    fun nullMembersAreLeftOut() {
        // Only TimePeriod appears: unset members are left out rather than written as null.
        assertEquals(mapOf("TimePeriod" to mapOf("Start" to "2026-01-01", "End" to "2026-02-01")),
            write(GetCostAndUsageRequest { timePeriod = DateInterval { start = "2026-01-01"; end = "2026-02-01" } }))
        // With nothing set the body is an empty object, which json() reads as an empty map.
        assertEquals(emptyMap<String, Any>(), write(GetCostAndUsageRequest {}))
    }

    @Test
    fun aNestedExpressionIsWrittenWhole() {
        val region = Expression { dimensions = DimensionValues { key = Dimension.fromValue("REGION"); values = listOf("eu-west-1") } }
        val team = Expression { tags = TagValues { key = "team"; values = listOf("a", "b"); matchOptions = listOf(MatchOption.fromValue("EQUALS")) } }
        // Builds And of region and Or of team and Not region; region is used twice and must be
        // written out in full both times.
        val filter = Expression { and = listOf(region, Expression { or = listOf(team, Expression { not = region }) }) }
        val regionJson = mapOf("Dimensions" to mapOf("Key" to "REGION", "Values" to listOf("eu-west-1")))
        val teamJson = mapOf("Tags" to mapOf("Key" to "team", "Values" to listOf("a", "b"), "MatchOptions" to listOf("EQUALS")))
        assertEquals(mapOf("Filter" to mapOf("And" to listOf(regionJson, mapOf("Or" to listOf(teamJson, mapOf("Not" to regionJson)))))),
            write(GetCostAndUsageRequest { this.filter = filter }))
    }

    @Test
    fun enumsAreWrittenByTheirWireValue() {
        assertEquals(mapOf("Granularity" to "DAILY"), write(GetCostAndUsageRequest { granularity = Granularity.fromValue("DAILY") }))
        // SortOrder.Descending is a named constant, and it is written as DESCENDING, the same text
        // fromValue takes.
        val body = serializeGetTagsOperationBody(ExecutionContext(), GetTagsRequest { sortBy = listOf(SortDefinition { key = "Cost"; sortOrder = SortOrder.Descending }) })
        assertEquals(mapOf("SortBy" to listOf(mapOf("Key" to "Cost", "SortOrder" to "DESCENDING"))), json(body.decodeToString()))
    }
}
