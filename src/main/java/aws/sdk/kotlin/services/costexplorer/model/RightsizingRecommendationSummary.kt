/*
 * Summary totals for rightsizing recommendations: a currency code, an estimated monthly savings
 * amount and a recommendation count. Both the amount and the count are kept as Strings, so no
 * arithmetic or numeric validation happens here. As a result, values like "10" and "10.0" count as
 * different in equals and hashCode. Objects are made through the companion invoke or copy, each
 * ending in Builder.build, and every field may be null.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RightsizingRecommendationSummary private constructor(builder: Builder) {
    public val currencyCode: String? = builder.currencyCode
    public val totalEstimatedMonthlySavingsAmount: String? = builder.totalEstimatedMonthlySavingsAmount
    public val totalRecommendationCount: String? = builder.totalRecommendationCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RightsizingRecommendationSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RightsizingRecommendationSummary(")
        append("currencyCode=$currencyCode,")
        append("totalEstimatedMonthlySavingsAmount=$totalEstimatedMonthlySavingsAmount,")
        append("totalRecommendationCount=$totalRecommendationCount")
        append(")")
    }

    /**
     * For three fields the fold is (h1 * 31 + h2) * 31 + h3, with a null field contributing 0 at
     * its position.
     */
    override fun hashCode(): Int {
        var result = currencyCode?.hashCode() ?: 0
        result = 31 * result + (totalEstimatedMonthlySavingsAmount?.hashCode() ?: 0)
        result = 31 * result + (totalRecommendationCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RightsizingRecommendationSummary

        if (currencyCode != other.currencyCode) return false
        if (totalEstimatedMonthlySavingsAmount != other.totalEstimatedMonthlySavingsAmount) return false
        if (totalRecommendationCount != other.totalRecommendationCount) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RightsizingRecommendationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var currencyCode: String? = null
        public var totalEstimatedMonthlySavingsAmount: String? = null
        public var totalRecommendationCount: String? = null

        @PublishedApi
        internal constructor()

        // Copies field references one to one. All three are Strings, so changes made through the
        // copy's builder cannot affect the original.
        @PublishedApi
        internal constructor(x: RightsizingRecommendationSummary) : this() {
            this.currencyCode = x.currencyCode
            this.totalEstimatedMonthlySavingsAmount = x.totalEstimatedMonthlySavingsAmount
            this.totalRecommendationCount = x.totalRecommendationCount
        }

        @PublishedApi
        internal fun build(): RightsizingRecommendationSummary = RightsizingRecommendationSummary(this)

        // Returns the builder unchanged, with no defaults applied.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
