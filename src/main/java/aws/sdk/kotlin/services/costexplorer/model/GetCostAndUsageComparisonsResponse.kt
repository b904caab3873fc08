/*
 * Holds a list of cost and usage comparisons together with an optional next-page token, as an
 * immutable value built through a Builder via the companion invoke or copy. Two responses are
 * equal only when both the comparison list and the token match. The list is compared element by
 * element, in order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCostAndUsageComparisonsResponse private constructor(builder: Builder) {
    public val costAndUsageComparisons: List<CostAndUsageComparison>? = builder.costAndUsageComparisons
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCostAndUsageComparisonsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCostAndUsageComparisonsResponse(")
        append("costAndUsageComparisons=$costAndUsageComparisons,")
        append("nextPageToken=$nextPageToken")
        append(")")
    }

    /**
     * An empty list hashes to 1, so an empty list with no token gives 31 * 1 + 0 = 31. A null list
     * with no token gives 0.
     */
    override fun hashCode(): Int {
        var result = costAndUsageComparisons?.hashCode() ?: 0
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCostAndUsageComparisonsResponse

        if (costAndUsageComparisons != other.costAndUsageComparisons) return false
        if (nextPageToken != other.nextPageToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetCostAndUsageComparisonsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var costAndUsageComparisons: List<CostAndUsageComparison>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        // The new builder starts out holding the source's list reference. Assigning a different
        // list inside a copy block therefore leaves the source untouched.
        @PublishedApi
        internal constructor(x: GetCostAndUsageComparisonsResponse) : this() {
            this.costAndUsageComparisons = x.costAndUsageComparisons
            this.nextPageToken = x.nextPageToken
        }

        @PublishedApi
        internal fun build(): GetCostAndUsageComparisonsResponse = GetCostAndUsageComparisonsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
