/*
 * Holds the optional inputs for a cost comparison drivers request as an immutable value. These are
 * baseline and comparison date intervals, a billing view ARN string, a filter, grouping
 * definitions, a result limit, a metric name and a page token. The type carries the fields of
 * GetCostAndUsageComparisonsRequest plus billingViewArn, in alphabetical order, and each value
 * method covers all eight. A Builder, reached through the companion invoke or through copy, is the
 * only way to set them.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCostComparisonDriversRequest private constructor(builder: Builder) {
    public val baselineTimePeriod: DateInterval? = builder.baselineTimePeriod
    public val billingViewArn: String? = builder.billingViewArn
    public val comparisonTimePeriod: DateInterval? = builder.comparisonTimePeriod
    public val filter: Expression? = builder.filter
    public val groupBy: List<GroupDefinition>? = builder.groupBy
    /**
     * No bounds are applied here. Null means the field is left unset.
     */
    public val maxResults: Int? = builder.maxResults
    public val metricForComparison: String? = builder.metricForComparison
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCostComparisonDriversRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCostComparisonDriversRequest(")
        append("baselineTimePeriod=$baselineTimePeriod,")
        append("billingViewArn=$billingViewArn,")
        append("comparisonTimePeriod=$comparisonTimePeriod,")
        append("filter=$filter,")
        append("groupBy=$groupBy,")
        append("maxResults=$maxResults,")
        append("metricForComparison=$metricForComparison,")
        append("nextPageToken=$nextPageToken")
        append(")")
    }

    /**
     * billingViewArn is folded in second. Setting only it, to a string that hashes to 2, gives 0,
     * 2, 62, 1922, 59582, 1847042, 57258302 and 1775007362.
     */
    override fun hashCode(): Int {
        var result = baselineTimePeriod?.hashCode() ?: 0
        result = 31 * result + (billingViewArn?.hashCode() ?: 0)
        result = 31 * result + (comparisonTimePeriod?.hashCode() ?: 0)
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + (groupBy?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (metricForComparison?.hashCode() ?: 0)
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        return result
    }

    /**
     * The identity check short-circuits before the class check. After that, fields are compared in
     * declaration order and the method stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCostComparisonDriversRequest

        if (baselineTimePeriod != other.baselineTimePeriod) return false
        if (billingViewArn != other.billingViewArn) return false
        if (comparisonTimePeriod != other.comparisonTimePeriod) return false
        if (filter != other.filter) return false
        if (groupBy != other.groupBy) return false
        if (maxResults != other.maxResults) return false
        if (metricForComparison != other.metricForComparison) return false
        if (nextPageToken != other.nextPageToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetCostComparisonDriversRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var baselineTimePeriod: DateInterval? = null
        public var billingViewArn: String? = null
        public var comparisonTimePeriod: DateInterval? = null
        public var filter: Expression? = null
        public var groupBy: List<GroupDefinition>? = null
        public var maxResults: Int? = null
        public var metricForComparison: String? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        // Copies all eight fields by reference, so the groupBy list and nested objects are shared
        // with the source.
        @PublishedApi
        internal constructor(x: GetCostComparisonDriversRequest) : this() {
            this.baselineTimePeriod = x.baselineTimePeriod
            this.billingViewArn = x.billingViewArn
            this.comparisonTimePeriod = x.comparisonTimePeriod
            this.filter = x.filter
            this.groupBy = x.groupBy
            this.maxResults = x.maxResults
            this.metricForComparison = x.metricForComparison
            this.nextPageToken = x.nextPageToken
        }

        @PublishedApi
        internal fun build(): GetCostComparisonDriversRequest = GetCostComparisonDriversRequest(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
