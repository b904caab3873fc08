/*
 * Summarizes a purchase recommendation as a currency code plus estimated monthly savings, given
 * both as an amount and as a percentage. All three are nullable strings held in an immutable value
 * built from a Builder block. equals, hashCode and toString cover the three fields in declaration
 * order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReservationPurchaseRecommendationSummary private constructor(builder: Builder) {
    /**
     * The currency code is not tied to the amount or checked in any way. Nothing stops the amount
     * from being set without it.
     */
    public val currencyCode: String? = builder.currencyCode
    /**
     * Amounts stay as text, so "10" and "10.00" compare unequal.
     */
    public val totalEstimatedMonthlySavingsAmount: String? = builder.totalEstimatedMonthlySavingsAmount
    public val totalEstimatedMonthlySavingsPercentage: String? = builder.totalEstimatedMonthlySavingsPercentage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReservationPurchaseRecommendationSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReservationPurchaseRecommendationSummary(")
        append("currencyCode=$currencyCode,")
        append("totalEstimatedMonthlySavingsAmount=$totalEstimatedMonthlySavingsAmount,")
        append("totalEstimatedMonthlySavingsPercentage=$totalEstimatedMonthlySavingsPercentage")
        append(")")
    }

    override fun hashCode(): Int {
        // With only the percentage set, hashing to p, the result is (31 * 0 + 0) * 31 + p = p.
        var result = currencyCode?.hashCode() ?: 0
        result = 31 * result + (totalEstimatedMonthlySavingsAmount?.hashCode() ?: 0)
        result = 31 * result + (totalEstimatedMonthlySavingsPercentage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReservationPurchaseRecommendationSummary

        // A false return on any one field ends the comparison.
        if (currencyCode != other.currencyCode) return false
        if (totalEstimatedMonthlySavingsAmount != other.totalEstimatedMonthlySavingsAmount) return false
        if (totalEstimatedMonthlySavingsPercentage != other.totalEstimatedMonthlySavingsPercentage) return false

        return true
    }

    /**
     * copy { currencyCode = "c" } leaves both savings figures in place.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ReservationPurchaseRecommendationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var currencyCode: String? = null
        public var totalEstimatedMonthlySavingsAmount: String? = null
        public var totalEstimatedMonthlySavingsPercentage: String? = null

        @PublishedApi
        internal constructor()

        // Copies all three fields so that copy starts from the full current state.
        @PublishedApi
        internal constructor(x: ReservationPurchaseRecommendationSummary) : this() {
            this.currencyCode = x.currencyCode
            this.totalEstimatedMonthlySavingsAmount = x.totalEstimatedMonthlySavingsAmount
            this.totalEstimatedMonthlySavingsPercentage = x.totalEstimatedMonthlySavingsPercentage
        }

        @PublishedApi
        internal fun build(): ReservationPurchaseRecommendationSummary = ReservationPurchaseRecommendationSummary(this)

        // Returns the builder with nothing changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
