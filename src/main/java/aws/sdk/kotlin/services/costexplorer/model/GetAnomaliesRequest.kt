/*
 * Gathers request inputs: a date interval, a monitor ARN, feedback and total impact filters, a
 * page size and a page token. It is immutable and built through Builder. copy lets a caller reuse
 * the other fields while changing only nextPageToken, such as one taken from GetAnomaliesResponse.
 * None of the fields is checked here, so null or out-of-range values pass through unchanged.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAnomaliesRequest private constructor(builder: Builder) {
    public val dateInterval: AnomalyDateInterval? = builder.dateInterval
    public val feedback: AnomalyFeedbackType? = builder.feedback
    /**
     * Nullable Int with no bounds enforced here; zero or negative values are stored as given.
     */
    public val maxResults: Int? = builder.maxResults
    public val monitorArn: String? = builder.monitorArn
    /**
     * Opaque token stored as given and included in equals, so requests with different tokens never
     * compare equal.
     */
    public val nextPageToken: String? = builder.nextPageToken
    public val totalImpact: TotalImpactFilter? = builder.totalImpact

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAnomaliesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAnomaliesRequest(")
        append("dateInterval=$dateInterval,")
        append("feedback=$feedback,")
        append("maxResults=$maxResults,")
        append("monitorArn=$monitorArn,")
        append("nextPageToken=$nextPageToken,")
        append("totalImpact=$totalImpact")
        append(")")
    }

    override fun hashCode(): Int {
        // Six-field fold with multiplier 31. With only maxResults = 10 set, the result is
        // 10*31*31*31 = 297910, since each of the three later fields multiplies by 31.
        var result = dateInterval?.hashCode() ?: 0
        result = 31 * result + (feedback?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (monitorArn?.hashCode() ?: 0)
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        result = 31 * result + (totalImpact?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAnomaliesRequest

        if (dateInterval != other.dateInterval) return false
        if (feedback != other.feedback) return false
        if (maxResults != other.maxResults) return false
        if (monitorArn != other.monitorArn) return false
        if (nextPageToken != other.nextPageToken) return false
        if (totalImpact != other.totalImpact) return false

        return true
    }

    /**
     * With an empty block, the result equals this request; setting only nextPageToken in the block
     * leaves every other field shared with this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetAnomaliesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dateInterval: AnomalyDateInterval? = null
        public var feedback: AnomalyFeedbackType? = null
        public var maxResults: Int? = null
        public var monitorArn: String? = null
        public var nextPageToken: String? = null
        public var totalImpact: TotalImpactFilter? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetAnomaliesRequest) : this() {
            this.dateInterval = x.dateInterval
            this.feedback = x.feedback
            this.maxResults = x.maxResults
            this.monitorArn = x.monitorArn
            this.nextPageToken = x.nextPageToken
            this.totalImpact = x.totalImpact
        }

        @PublishedApi
        internal fun build(): GetAnomaliesRequest = GetAnomaliesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
