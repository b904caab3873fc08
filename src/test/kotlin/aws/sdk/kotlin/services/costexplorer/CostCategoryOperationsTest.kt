/*
 * Covers cost category definitions, their resource associations, cost allocation tags and resource
 * tagging against the shared client. Each case builds a request, checks the operation name and
 * expected JSON map with assertSent, and reads back the typed response. The category and tag
 * listings page with nextToken, rather than the nextPageToken used by the cost queries.
 */
package aws.sdk.kotlin.services.costexplorer

import aws.sdk.kotlin.services.costexplorer.model.*
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class CostCategoryOperationsTest {
    @Test
    fun createCostCategoryDefinition() = runBlocking {
        val response = client.createCostCategoryDefinition(CreateCostCategoryDefinitionRequest {
            name = "Teams"
            // The rule version is built from a dotted string and is expected to go out unchanged
            // as that string.
            ruleVersion = CostCategoryRuleVersion.fromValue("CostCategoryExpression.v1")
            // Each rule pairs a category value with an Expression; here the expression matches the
            // tag key team with the value web. The expected map mirrors this as Rule, then Tags,
            // then Key and Values.
            rules = listOf(CostCategoryRule { value = "Web"; rule = Expression { tags = TagValues { key = "team"; values = listOf("web") } } })
            resourceTags = listOf(ResourceTag { key = "owner"; value = "ops" })
        })
        assertSent("CreateCostCategoryDefinition", mapOf(
            "Name" to "Teams",
            "RuleVersion" to "CostCategoryExpression.v1",
            "Rules" to listOf(mapOf("Value" to "Web", "Rule" to mapOf("Tags" to mapOf("Key" to "team", "Values" to listOf("web"))))),
            "ResourceTags" to listOf(mapOf("Key" to "owner", "Value" to "ops")),
        ))
        assertEquals("arn:cc/1", response.costCategoryArn)
        // effectiveStart is read as a plain string, not a parsed time, so the comparison is
        // textual and must match the exact format.
        assertEquals("2026-01-01T00:00:00Z", response.effectiveStart)
    }

    @Test
    fun describeCostCategoryDefinition() = runBlocking {
        // effectiveOn is sent as a plain string member alongside the ARN.
        val response = client.describeCostCategoryDefinition(DescribeCostCategoryDefinitionRequest { costCategoryArn = "arn:cc/1"; effectiveOn = "2026-02-01" })
        assertSent("DescribeCostCategoryDefinition", mapOf("CostCategoryArn" to "arn:cc/1", "EffectiveOn" to "2026-02-01"))
        val category = response.costCategory!!
        assertEquals("Teams", category.name)
        assertEquals(CostCategoryRuleVersion.fromValue("CostCategoryExpression.v1"), category.ruleVersion)
        assertEquals(listOf("web"), category.rules!![0].rule?.tags?.values)
        // Split charge targets are a list, so the expected list must match order as well as
        // content.
        assertEquals(listOf("Web", "Data"), category.splitChargeRules!![0].targets)
    }

    @Test
    fun updateCostCategoryDefinition() = runBlocking {
        val response = client.updateCostCategoryDefinition(UpdateCostCategoryDefinitionRequest {
            costCategoryArn = "arn:cc/1"
            defaultValue = "Other"
            // A split charge rule holds one source and a list of targets, sent under Source and
            // Targets.
            splitChargeRules = listOf(CostCategorySplitChargeRule { source = "Shared"; targets = listOf("Web", "Data") })
        })
        assertSent("UpdateCostCategoryDefinition", mapOf(
            "CostCategoryArn" to "arn:cc/1",
            "DefaultValue" to "Other",
            "SplitChargeRules" to listOf(mapOf("Source" to "Shared", "Targets" to listOf("Web", "Data"))),
        ))
        assertEquals("arn:cc/1", response.costCategoryArn)
        assertEquals("2026-03-01T00:00:00Z", response.effectiveStart)
    }

    @Test
    fun listCostCategoryDefinitions() = runBlocking {
        val response = client.listCostCategoryDefinitions(ListCostCategoryDefinitionsRequest { maxResults = 5; supportedResourceTypes = listOf("billing:rispgroup") })
        assertSent("ListCostCategoryDefinitions", mapOf("MaxResults" to 5, "SupportedResourceTypes" to listOf("billing:rispgroup")))
        val reference = response.costCategoryReferences!!.single()
        assertEquals("Teams", reference.name)
        assertEquals(3, reference.numberOfRules)
        // processingStatus is a list, so the status is read from its first entry and compared as
        // an enum.
        assertEquals(CostCategoryStatus.fromValue("APPLIED"), reference.processingStatus!![0].status)
        assertEquals("n2", response.nextToken)
    }

    @Test
    fun listCostCategoryResourceAssociations() = runBlocking {
        // The token from the previous listing, n2, is passed in, and a new token, n3, comes back.
        // nextToken is the paging member for these operations.
        val response = client.listCostCategoryResourceAssociations(ListCostCategoryResourceAssociationsRequest { costCategoryArn = "arn:cc/1"; nextToken = "n2" })
        assertSent("ListCostCategoryResourceAssociations", mapOf("CostCategoryArn" to "arn:cc/1", "NextToken" to "n2"))
        val association = response.costCategoryResourceAssociations!!.single()
        assertEquals("arn:budget/b", association.resourceArn)
        assertEquals("Teams", association.costCategoryName)
        assertEquals("n3", response.nextToken)
    }

    @Test
    fun listCostAllocationTags() = runBlocking {
        val response = client.listCostAllocationTags(ListCostAllocationTagsRequest {
            // Tag status and type use mixed-case values such as Active and UserDefined, and they
            // are sent exactly as written.
            status = CostAllocationTagStatus.fromValue("Active")
            type = CostAllocationTagType.fromValue("UserDefined")
            tagKeys = listOf("team")
        })
        assertSent("ListCostAllocationTags", mapOf("Status" to "Active", "Type" to "UserDefined", "TagKeys" to listOf("team")))
        val tag = response.costAllocationTags!!.single()
        assertEquals("team", tag.tagKey)
        assertEquals(CostAllocationTagStatus.fromValue("Active"), tag.status)
        assertEquals("n4", response.nextToken)
    }

    @Test
    fun updateCostAllocationTagsStatus() = runBlocking {
        val response = client.updateCostAllocationTagsStatus(UpdateCostAllocationTagsStatusRequest {
            costAllocationTagsStatus = listOf(CostAllocationTagStatusEntry { tagKey = "env"; status = CostAllocationTagStatus.fromValue("Inactive") })
        })
        assertSent("UpdateCostAllocationTagsStatus", mapOf("CostAllocationTagsStatus" to listOf(mapOf("TagKey" to "env", "Status" to "Inactive"))))
        // The call itself returns normally. Per-tag failures come back inside response.errors,
        // each with the tag key, an error code string and a message.
        val error = response.errors!!.single()
        assertEquals("env", error.tagKey)
        assertEquals("TagKeysNotFoundException", error.code)
        assertEquals("not found", error.message)
    }

    @Test
    fun tagResource() = runBlocking {
        // The result of tagResource is not used, so only the request body is checked.
        client.tagResource(TagResourceRequest { resourceArn = "arn:cc/1"; resourceTags = listOf(ResourceTag { key = "env"; value = "prod" }) })
        assertSent("TagResource", mapOf("ResourceArn" to "arn:cc/1", "ResourceTags" to listOf(mapOf("Key" to "env", "Value" to "prod"))))
    }

    @Test
    fun listTagsForResource() = runBlocking {
        val response = client.listTagsForResource(ListTagsForResourceRequest { resourceArn = "arn:cc/1" })
        assertSent("ListTagsForResource", mapOf("ResourceArn" to "arn:cc/1"))
        // Tags are compared as ordered key-to-value pairs, so both order and pairing must match.
        assertEquals(listOf("owner" to "ops", "env" to "prod"), response.resourceTags!!.map { it.key to it.value })
    }
}
