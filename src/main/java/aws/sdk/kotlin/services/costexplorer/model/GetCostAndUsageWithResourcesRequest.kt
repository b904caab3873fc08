/*
 * Holds the same six optional query inputs as GetCostAndUsageRequest, in a separate immutable type
 * with its own Builder: filter, granularity, grouping, metrics, page token and time period.
 * Instances are made only by running a block on a Builder and then calling build. The Builder is
 * new when reached through the companion invoke, or pre-filled when reached through copy. Because
 * equality requires the exact same class, this request never equals a GetCostAndUsageRequest that
 * has identical fields.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCostAndUsageWithResourcesRequest private constructor(builder: Builder) {
    public val filter: Expression? = builder.filter
    public val granularity: Granularity? = builder.granularity
    public val groupBy: List<GroupDefinition>? = builder.groupBy
    public val metrics: List<String>? = builder.metrics
    public val nextPageToken: String? = builder.nextPageToken
    public val timePeriod: DateInterval? = builder.timePeriod

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCostAndUsageWithResourcesRequest = Builder().apply(block).build()
    }

    /**
     * Unset fields print as null. The last field has no trailing comma before the closing
     * parenthesis.
     */
    override fun toString(): String = buildString {
        append("GetCostAndUsageWithResourcesRequest(")
        append("filter=$filter,")
        append("granularity=$granularity,")
        append("groupBy=$groupBy,")
        append("metrics=$metrics,")
        append("nextPageToken=$nextPageToken,")
        append("timePeriod=$timePeriod")
        append(")")
    }

    /**
     * For example, with only granularity set and hashing to 3, the steps give 0, 3, 93, 2883,
     * 89373 and 2770563.
     */
    override fun hashCode(): Int {
        var result = filter?.hashCode() ?: 0
        result = 31 * result + (granularity?.hashCode() ?: 0)
        result = 31 * result + (groupBy?.hashCode() ?: 0)
        result = 31 * result + (metrics?.hashCode() ?: 0)
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        result = 31 * result + (timePeriod?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCostAndUsageWithResourcesRequest

        if (filter != other.filter) return false
        if (granularity != other.granularity) return false
        if (groupBy != other.groupBy) return false
        if (metrics != other.metrics) return false
        if (nextPageToken != other.nextPageToken) return false
        if (timePeriod != other.timePeriod) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetCostAndUsageWithResourcesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filter: Expression? = null
        public var granularity: Granularity? = null
        public var groupBy: List<GroupDefinition>? = null
        public var metrics: List<String>? = null
        public var nextPageToken: String? = null
        public var timePeriod: DateInterval? = null

        @PublishedApi
        internal constructor()

        // Copies all six fields, so a copy block only needs to set the fields it changes.
        @PublishedApi
        internal constructor(x: GetCostAndUsageWithResourcesRequest) : this() {
            this.filter = x.filter
            this.granularity = x.granularity
            this.groupBy = x.groupBy
            this.metrics = x.metrics
            this.nextPageToken = x.nextPageToken
            this.timePeriod = x.timePeriod
        }

        @PublishedApi
        internal fun build(): GetCostAndUsageWithResourcesRequest = GetCostAndUsageWithResourcesRequest(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
