/*
 * Feeds raw JSON bytes straight into the generated response deserializers, with no client or HTTP
 * exchange. It checks how reading treats input the model does not expect: unknown keys at any
 * depth, enum values outside the known set, null list elements and an absent required member.
 */
package aws.sdk.kotlin.services.costexplorer

import aws.sdk.kotlin.services.costexplorer.model.GetCostAndUsageResponse
import aws.sdk.kotlin.services.costexplorer.model.SortOrder
import aws.sdk.kotlin.services.costexplorer.serde.ProvideAnomalyFeedbackOperationDeserializer
import aws.sdk.kotlin.services.costexplorer.transform.deserializeGetCostAndUsageOperationBody
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ReadingRulesTest {
    /**
     * Fills a fresh builder from the body bytes and builds it, so only the generated body reader
     * is exercised, with no status or headers involved.
     */
    private fun read(body: String) = GetCostAndUsageResponse.Builder().apply { deserializeGetCostAndUsageOperationBody(this, body.toByteArray()) }.build()

    @Test
    fun unknownKeysAreSkippedNestedOnesToo() {
        // Extra mixes arrays, objects and a null, while Unknown and More sit inside known
        // structures; each must be skipped whole while the known members around it are still read.
        val response = read("""{"Extra": {"a": [1, {"b": null}], "c": "d"}, "NextPageToken": "t",
            "ResultsByTime": [{"Unknown": [[]], "Total": {"Cost": {"Amount": "1", "Unit": "USD", "More": {}}, "Usage": {"Amount": "2", "Unit": "Hrs"}}}]}""")
        assertEquals("t", response.nextPageToken)
        val total = response.resultsByTime!!.single().total!!
        // Both metrics come back intact, so skipping More inside Cost did not swallow the Usage
        // entry that follows it.
        assertEquals(listOf("1" to "USD", "2" to "Hrs"), listOf(total["Cost"]!!, total["Usage"]!!).map { it.amount to it.unit })
    }

    @Test
    fun enumsKeepUnknownValues() {
        assertEquals(SortOrder.Ascending, SortOrder.fromValue("ASCENDING"))
        // Matching is exact, so the lower-case spelling is not Ascending but an SdkUnknown that
        // keeps the text it was given.
        assertEquals(SortOrder.SdkUnknown("ascending"), SortOrder.fromValue("ascending"))
        val response = read("""{"GroupDefinitions": [{"Type": "NEW_KIND", "Key": "k"}]}""")
        assertEquals("NEW_KIND", response.groupDefinitions!!.single().type!!.value)
    }

    @Test
    fun nullListElementsAreDroppedOrRejectedAsTheDeserializerSays() {
        // Of three elements two are null, and only the object with Key k remains.
        val response = read("""{"GroupDefinitions": [null, {"Key": "k"}, null]}""")
        assertEquals(listOf("k"), response.groupDefinitions!!.map { it.key })
        // A null among the string elements of Keys is expected to fail the whole read instead of
        // being dropped.
        assertFailsWith<DeserializationException> { read("""{"ResultsByTime": [{"Groups": [{"Keys": ["a", null]}]}]}""") }
    }

    @Test
    fun aRequiredMemberLeftOutGetsItsDefault() {
        val call = HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(200), Headers(), HttpBody.fromBytes("{}".toByteArray())))
        // Reading an empty object must not throw for the missing required AnomalyId; the test
        // expects the builder's default in its place.
        assertEquals("", ProvideAnomalyFeedbackOperationDeserializer().deserialize(ExecutionContext(), call, "{}".toByteArray()).anomalyId)
    }
}
