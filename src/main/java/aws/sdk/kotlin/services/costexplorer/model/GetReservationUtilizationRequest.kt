/*
 * Describes a reservation utilization query with seven optional inputs: filter, granularity,
 * grouping, result count, page token, sort order and time period. A lambda configures a Builder,
 * build passes it to the private constructor, and the result stays fixed afterwards. It carries
 * the same fields as the coverage request except for the metric list.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetReservationUtilizationRequest private constructor(builder: Builder) {
    public val filter: Expression? = builder.filter
    public val granularity: Granularity? = builder.granularity
    public val groupBy: List<GroupDefinition>? = builder.groupBy
    /**
     * Passed through as given; zero, negative or null values are not rejected here.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextPageToken: String? = builder.nextPageToken
    public val sortBy: SortDefinition? = builder.sortBy
    public val timePeriod: DateInterval? = builder.timePeriod

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetReservationUtilizationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetReservationUtilizationRequest(")
        append("filter=$filter,")
        append("granularity=$granularity,")
        append("groupBy=$groupBy,")
        append("maxResults=$maxResults,")
        append("nextPageToken=$nextPageToken,")
        append("sortBy=$sortBy,")
        append("timePeriod=$timePeriod")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filter?.hashCode() ?: 0
        result = 31 * result + (granularity?.hashCode() ?: 0)
        result = 31 * result + (groupBy?.hashCode() ?: 0)
        // maxResults = 0 and null both add 0 here. They share a hash, and only equals tells them
        // apart.
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31 * result + (timePeriod?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetReservationUtilizationRequest

        if (filter != other.filter) return false
        if (granularity != other.granularity) return false
        if (groupBy != other.groupBy) return false
        if (maxResults != other.maxResults) return false
        if (nextPageToken != other.nextPageToken) return false
        if (sortBy != other.sortBy) return false
        if (timePeriod != other.timePeriod) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetReservationUtilizationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filter: Expression? = null
        public var granularity: Granularity? = null
        public var groupBy: List<GroupDefinition>? = null
        public var maxResults: Int? = null
        public var nextPageToken: String? = null
        public var sortBy: SortDefinition? = null
        public var timePeriod: DateInterval? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetReservationUtilizationRequest) : this() {
            this.filter = x.filter
            this.granularity = x.granularity
            this.groupBy = x.groupBy
            this.maxResults = x.maxResults
            this.nextPageToken = x.nextPageToken
            this.sortBy = x.sortBy
            this.timePeriod = x.timePeriod
        }

        @PublishedApi
        internal fun build(): GetReservationUtilizationRequest = GetReservationUtilizationRequest(this)

        // Leaves the Builder as it is and does no checking.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
