/*
 * Bundles seven optional values: five typed settings, a list of
 * SavingsPlansPurchaseRecommendationDetail entries and one
 * SavingsPlansPurchaseRecommendationSummary. The companion invoke runs a DSL block on an empty
 * Builder and calls build(). copy runs the block on a Builder pre-filled from this instance, so
 * fields the block does not set keep their old values. Every field is nullable and unchecked, so
 * build() cannot fail, and equals and hashCode rely on the nested types' own equality.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Properties are read-only after construction, but the details list is the same list the builder
 * held, not a copy.
 */
public class SavingsPlansPurchaseRecommendation private constructor(builder: Builder) {
    public val accountScope: AccountScope? = builder.accountScope
    public val lookbackPeriodInDays: LookbackPeriodInDays? = builder.lookbackPeriodInDays
    public val paymentOption: PaymentOption? = builder.paymentOption
    /**
     * Null means the list is absent, which is not equal to an empty list.
     */
    public val savingsPlansPurchaseRecommendationDetails: List<SavingsPlansPurchaseRecommendationDetail>? = builder.savingsPlansPurchaseRecommendationDetails
    public val savingsPlansPurchaseRecommendationSummary: SavingsPlansPurchaseRecommendationSummary? = builder.savingsPlansPurchaseRecommendationSummary
    public val savingsPlansType: SupportedSavingsPlansType? = builder.savingsPlansType
    public val termInYears: TermInYears? = builder.termInYears

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SavingsPlansPurchaseRecommendation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SavingsPlansPurchaseRecommendation(")
        append("accountScope=$accountScope,")
        append("lookbackPeriodInDays=$lookbackPeriodInDays,")
        append("paymentOption=$paymentOption,")
        append("savingsPlansPurchaseRecommendationDetails=$savingsPlansPurchaseRecommendationDetails,")
        append("savingsPlansPurchaseRecommendationSummary=$savingsPlansPurchaseRecommendationSummary,")
        append("savingsPlansType=$savingsPlansType,")
        append("termInYears=$termInYears")
        append(")")
    }

    /**
     * Uses the same 31-based fold as the other model classes; with every field null the result is
     * 0, matching any other all-null instance.
     */
    override fun hashCode(): Int {
        var result = accountScope?.hashCode() ?: 0
        result = 31 * result + (lookbackPeriodInDays?.hashCode() ?: 0)
        result = 31 * result + (paymentOption?.hashCode() ?: 0)
        // Hashing the details list walks its entries' hashCode in order, so the cost grows with
        // the length of the list.
        result = 31 * result + (savingsPlansPurchaseRecommendationDetails?.hashCode() ?: 0)
        result = 31 * result + (savingsPlansPurchaseRecommendationSummary?.hashCode() ?: 0)
        result = 31 * result + (savingsPlansType?.hashCode() ?: 0)
        result = 31 * result + (termInYears?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks for an exact class match first, then compares fields in declaration order,
        // stopping at the first unequal one.
        if (other == null || this::class != other::class) return false
        other as SavingsPlansPurchaseRecommendation
        if (accountScope != other.accountScope) return false
        if (lookbackPeriodInDays != other.lookbackPeriodInDays) return false
        if (paymentOption != other.paymentOption) return false
        // Delegates to list equality, which in turn calls each detail's equals field by field.
        if (savingsPlansPurchaseRecommendationDetails != other.savingsPlansPurchaseRecommendationDetails) return false
        if (savingsPlansPurchaseRecommendationSummary != other.savingsPlansPurchaseRecommendationSummary) return false
        if (savingsPlansType != other.savingsPlansType) return false
        if (termInYears != other.termInYears) return false
        return true
    }

    /**
     * E.g. copy { paymentOption = null } clears one setting and keeps the other six.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SavingsPlansPurchaseRecommendation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountScope: AccountScope? = null
        public var lookbackPeriodInDays: LookbackPeriodInDays? = null
        public var paymentOption: PaymentOption? = null
        public var savingsPlansPurchaseRecommendationDetails: List<SavingsPlansPurchaseRecommendationDetail>? = null
        public var savingsPlansPurchaseRecommendationSummary: SavingsPlansPurchaseRecommendationSummary? = null
        public var savingsPlansType: SupportedSavingsPlansType? = null
        public var termInYears: TermInYears? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SavingsPlansPurchaseRecommendation) : this() {
            this.accountScope = x.accountScope
            this.lookbackPeriodInDays = x.lookbackPeriodInDays
            this.paymentOption = x.paymentOption
            this.savingsPlansPurchaseRecommendationDetails = x.savingsPlansPurchaseRecommendationDetails
            this.savingsPlansPurchaseRecommendationSummary = x.savingsPlansPurchaseRecommendationSummary
            this.savingsPlansType = x.savingsPlansType
            this.termInYears = x.termInYears
        }

        @PublishedApi
        internal fun build(): SavingsPlansPurchaseRecommendation = SavingsPlansPurchaseRecommendation(this)

        // Returns this unchanged; no field here needs a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
