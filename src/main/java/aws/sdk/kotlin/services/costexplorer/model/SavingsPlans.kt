/*
 * Savings plan purchase parameters: an hourly commitment amount as a String, plus payment option,
 * plan type and term, each a separate model type. All four fields are optional, so any combination
 * builds without error. The companion invoke configures a fresh Builder and copy configures one
 * seeded from this instance; both finish in build(). equals, hashCode and toString cover the four
 * fields in the same order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SavingsPlans private constructor(builder: Builder) {
    /**
     * Kept as text, so no numeric parsing or range check happens here and equality is an exact
     * string match.
     */
    public val hourlyCommitmentToPurchase: String? = builder.hourlyCommitmentToPurchase
    public val paymentOption: PaymentOption? = builder.paymentOption
    public val savingsPlansType: SupportedSavingsPlansType? = builder.savingsPlansType
    public val termInYears: TermInYears? = builder.termInYears

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SavingsPlans = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SavingsPlans(")
        append("hourlyCommitmentToPurchase=$hourlyCommitmentToPurchase,")
        append("paymentOption=$paymentOption,")
        append("savingsPlansType=$savingsPlansType,")
        append("termInYears=$termInYears")
        append(")")
    }

    override fun hashCode(): Int {
        var result = hourlyCommitmentToPurchase?.hashCode() ?: 0
        result = 31 * result + (paymentOption?.hashCode() ?: 0)
        result = 31 * result + (savingsPlansType?.hashCode() ?: 0)
        result = 31 * result + (termInYears?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared in order and the first mismatch returns false. hashCode covers the same
     * four fields, so equal objects always get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SavingsPlans
        if (hourlyCommitmentToPurchase != other.hourlyCommitmentToPurchase) return false
        if (paymentOption != other.paymentOption) return false
        if (savingsPlansType != other.savingsPlansType) return false
        if (termInYears != other.termInYears) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SavingsPlans = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hourlyCommitmentToPurchase: String? = null
        public var paymentOption: PaymentOption? = null
        public var savingsPlansType: SupportedSavingsPlansType? = null
        public var termInYears: TermInYears? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SavingsPlans) : this() {
            this.hourlyCommitmentToPurchase = x.hourlyCommitmentToPurchase
            this.paymentOption = x.paymentOption
            this.savingsPlansType = x.savingsPlansType
            this.termInYears = x.termInYears
        }

        @PublishedApi
        internal fun build(): SavingsPlans = SavingsPlans(this)

        // Returns the builder unchanged; no field gets a default value.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
