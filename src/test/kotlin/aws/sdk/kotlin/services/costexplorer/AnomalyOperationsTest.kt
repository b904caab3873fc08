/*
 * Drives the anomaly operations through the shared client. Each case fills a request with the
 * model's builder blocks and runs the suspending call inside runBlocking. It then passes the
 * operation name and an expected map of JSON members to assertSent, and reads fields off the typed
 * response. The expected maps use the capitalized wire names, so they pin how builder properties
 * such as monitorArnList map to members such as MonitorArnList.
 */
package aws.sdk.kotlin.services.costexplorer

import aws.sdk.kotlin.services.costexplorer.model.AnomalyDateInterval
import aws.sdk.kotlin.services.costexplorer.model.AnomalyFeedbackType
import aws.sdk.kotlin.services.costexplorer.model.AnomalySubscription
import aws.sdk.kotlin.services.costexplorer.model.CreateAnomalySubscriptionRequest
import aws.sdk.kotlin.services.costexplorer.model.GetAnomaliesRequest
import aws.sdk.kotlin.services.costexplorer.model.GetAnomalyMonitorsRequest
import aws.sdk.kotlin.services.costexplorer.model.MonitorType
import aws.sdk.kotlin.services.costexplorer.model.ProvideAnomalyFeedbackRequest
import aws.sdk.kotlin.services.costexplorer.model.ResourceTag
import aws.sdk.kotlin.services.costexplorer.model.Subscriber
import aws.sdk.kotlin.services.costexplorer.model.SubscriberType
import aws.sdk.kotlin.services.costexplorer.model.TotalImpactFilter
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class AnomalyOperationsTest {
    @Test
    fun createAnomalySubscription() = runBlocking {
        val response = client.createAnomalySubscription(CreateAnomalySubscriptionRequest {
            anomalySubscription = AnomalySubscription {
                subscriptionName = "daily"
                monitorArnList = listOf("arn:mon/1")
                // The subscriber type is built from the raw string EMAIL, and the expected map
                // shows it written back as that same string.
                subscribers = listOf(Subscriber { address = "a@b.c"; type = SubscriberType.fromValue("EMAIL") })
            }
            resourceTags = listOf(ResourceTag { key = "team"; value = "ops" })
        })
        assertSent("CreateAnomalySubscription", mapOf(
            "AnomalySubscription" to mapOf(
                "MonitorArnList" to listOf("arn:mon/1"),
                "Subscribers" to listOf(mapOf("Address" to "a@b.c", "Type" to "EMAIL")),
                "SubscriptionName" to "daily",
            ),
            "ResourceTags" to listOf(mapOf("Key" to "team", "Value" to "ops")),
        ))
        assertEquals("arn:sub/1", response.subscriptionArn)
    }

    @Test
    fun getAnomalies() = runBlocking {
        val response = client.getAnomalies(GetAnomaliesRequest {
            dateInterval = AnomalyDateInterval { startDate = "2026-01-01"; endDate = "2026-01-31" }
            feedback = AnomalyFeedbackType.fromValue("YES")
            maxResults = 5
            // Only startValue is set on the impact filter, so the expected TotalImpact map carries
            // StartValue alone. Unset members are expected to be left out rather than sent as
            // null.
            totalImpact = TotalImpactFilter { startValue = 10.5 }
        })
        assertSent("GetAnomalies", mapOf(
            "DateInterval" to mapOf("StartDate" to "2026-01-01", "EndDate" to "2026-01-31"),
            "Feedback" to "YES",
            "MaxResults" to 5,
            "TotalImpact" to mapOf("StartValue" to 10.5),
        ))
        // single() throws unless exactly one anomaly came back, and !! throws if the list is
        // absent. Either case fails before any field is compared.
        val anomaly = response.anomalies!!.single()
        assertEquals("an-1", anomaly.anomalyId)
        // Safe calls make a missing score or impact read as null, which then fails the comparison
        // with 0.9 or 42.5 instead of throwing.
        assertEquals(0.9, anomaly.anomalyScore?.maxScore)
        assertEquals(42.5, anomaly.impact?.totalImpact)
        assertEquals("us-east-1", anomaly.rootCauses!![0].dimensionValue)
        assertEquals(AnomalyFeedbackType.fromValue("YES"), anomaly.feedback)
        assertEquals("t2", response.nextPageToken)
    }

    @Test
    fun getAnomalyMonitors() = runBlocking {
        // Only the page token is set, so the expected body holds that one member.
        val response = client.getAnomalyMonitors(GetAnomalyMonitorsRequest { nextPageToken = "t1" })
        assertSent("GetAnomalyMonitors", mapOf("NextPageToken" to "t1"))
        val monitor = response.anomalyMonitors!!.single()
        assertEquals("svc", monitor.monitorName)
        assertEquals(MonitorType.fromValue("CUSTOM"), monitor.monitorType)
        assertEquals(3, monitor.dimensionalValueCount)
        assertEquals(listOf("EC2"), monitor.monitorSpecification?.dimensions?.values)
    }

    @Test
    fun provideAnomalyFeedback() = runBlocking {
        val response = client.provideAnomalyFeedback(ProvideAnomalyFeedbackRequest {
            anomalyId = "an-1"
            feedback = AnomalyFeedbackType.fromValue("NO")
        })
        assertSent("ProvideAnomalyFeedback", mapOf("AnomalyId" to "an-1", "Feedback" to "NO"))
        assertEquals("an-1", response.anomalyId)
    }
}
