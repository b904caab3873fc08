/*
 * Holds one recommendation entry as sixteen optional strings and an optional nested
 * SavingsPlansDetails, none of them parsed or validated. Instances come from a Builder, either
 * fresh through the companion invoke or pre-filled through copy. build() copies the builder's
 * values into read-only properties without any checks. toString, hashCode and equals each visit
 * all seventeen fields in declaration order, and the nested details take part through their own
 * methods.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Only build() can call the private constructor, so every instance passes through a Builder.
 */
public class SavingsPlansPurchaseRecommendationDetail private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val currencyCode: String? = builder.currencyCode
    public val currentAverageHourlyOnDemandSpend: String? = builder.currentAverageHourlyOnDemandSpend
    public val currentMaximumHourlyOnDemandSpend: String? = builder.currentMaximumHourlyOnDemandSpend
    public val currentMinimumHourlyOnDemandSpend: String? = builder.currentMinimumHourlyOnDemandSpend
    public val estimatedAverageUtilization: String? = builder.estimatedAverageUtilization
    public val estimatedMonthlySavingsAmount: String? = builder.estimatedMonthlySavingsAmount
    public val estimatedOnDemandCost: String? = builder.estimatedOnDemandCost
    public val estimatedOnDemandCostWithCurrentCommitment: String? = builder.estimatedOnDemandCostWithCurrentCommitment
    public val estimatedRoi: String? = builder.estimatedRoi
    /**
     * Its place between estimatedRoi and estimatedSavingsAmount fixes where it appears in toString
     * and which step it takes in the hashCode fold.
     */
    public val estimatedSpCost: String? = builder.estimatedSpCost
    public val estimatedSavingsAmount: String? = builder.estimatedSavingsAmount
    public val estimatedSavingsPercentage: String? = builder.estimatedSavingsPercentage
    public val hourlyCommitmentToPurchase: String? = builder.hourlyCommitmentToPurchase
    /**
     * An optional string like the rest; equals compares it along with every other field, so two
     * entries with the same id but different figures are unequal.
     */
    public val recommendationDetailId: String? = builder.recommendationDetailId
    /**
     * A nested value whose own equals and hashCode decide whether two entries match on it.
     */
    public val savingsPlansDetails: SavingsPlansDetails? = builder.savingsPlansDetails
    public val upfrontCost: String? = builder.upfrontCost

    public companion object {
        /**
         * Fields the block leaves alone stay null; e.g. SavingsPlansPurchaseRecommendationDetail {
         * accountId = "1" } yields an entry with sixteen null fields.
         */
        public operator fun invoke(block: Builder.() -> Unit): SavingsPlansPurchaseRecommendationDetail = Builder().apply(block).build()
    }

    /**
     * The output starts with the class name and lists each field as name=value, separated by
     * commas; nulls show as null and savingsPlansDetails prints through its own toString.
     */
    override fun toString(): String = buildString {
        append("SavingsPlansPurchaseRecommendationDetail(")
        append("accountId=$accountId,")
        append("currencyCode=$currencyCode,")
        append("currentAverageHourlyOnDemandSpend=$currentAverageHourlyOnDemandSpend,")
        append("currentMaximumHourlyOnDemandSpend=$currentMaximumHourlyOnDemandSpend,")
        append("currentMinimumHourlyOnDemandSpend=$currentMinimumHourlyOnDemandSpend,")
        append("estimatedAverageUtilization=$estimatedAverageUtilization,")
        append("estimatedMonthlySavingsAmount=$estimatedMonthlySavingsAmount,")
        append("estimatedOnDemandCost=$estimatedOnDemandCost,")
        append("estimatedOnDemandCostWithCurrentCommitment=$estimatedOnDemandCostWithCurrentCommitment,")
        append("estimatedRoi=$estimatedRoi,")
        append("estimatedSpCost=$estimatedSpCost,")
        append("estimatedSavingsAmount=$estimatedSavingsAmount,")
        append("estimatedSavingsPercentage=$estimatedSavingsPercentage,")
        append("hourlyCommitmentToPurchase=$hourlyCommitmentToPurchase,")
        append("recommendationDetailId=$recommendationDetailId,")
        append("savingsPlansDetails=$savingsPlansDetails,")
        append("upfrontCost=$upfrontCost")
        append(")")
    }

    /**
     * A 31-based fold over seventeen fields; e.g. with only upfrontCost = "a" the result is 97,
     * since every earlier step keeps it at 0.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        result = 31 * result + (currentAverageHourlyOnDemandSpend?.hashCode() ?: 0)
        result = 31 * result + (currentMaximumHourlyOnDemandSpend?.hashCode() ?: 0)
        result = 31 * result + (currentMinimumHourlyOnDemandSpend?.hashCode() ?: 0)
        result = 31 * result + (estimatedAverageUtilization?.hashCode() ?: 0)
        result = 31 * result + (estimatedMonthlySavingsAmount?.hashCode() ?: 0)
        result = 31 * result + (estimatedOnDemandCost?.hashCode() ?: 0)
        result = 31 * result + (estimatedOnDemandCostWithCurrentCommitment?.hashCode() ?: 0)
        result = 31 * result + (estimatedRoi?.hashCode() ?: 0)
        result = 31 * result + (estimatedSpCost?.hashCode() ?: 0)
        result = 31 * result + (estimatedSavingsAmount?.hashCode() ?: 0)
        result = 31 * result + (estimatedSavingsPercentage?.hashCode() ?: 0)
        result = 31 * result + (hourlyCommitmentToPurchase?.hashCode() ?: 0)
        result = 31 * result + (recommendationDetailId?.hashCode() ?: 0)
        // Delegates to SavingsPlansDetails.hashCode, which hashes its three strings the same way.
        result = 31 * result + (savingsPlansDetails?.hashCode() ?: 0)
        result = 31 * result + (upfrontCost?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or an object of any other class returns false before any fields are compared.
        if (other == null || this::class != other::class) return false
        other as SavingsPlansPurchaseRecommendationDetail
        // Comparison stops at the first differing field; strings must match exactly, including
        // case and whitespace.
        if (accountId != other.accountId) return false
        if (currencyCode != other.currencyCode) return false
        if (currentAverageHourlyOnDemandSpend != other.currentAverageHourlyOnDemandSpend) return false
        if (currentMaximumHourlyOnDemandSpend != other.currentMaximumHourlyOnDemandSpend) return false
        if (currentMinimumHourlyOnDemandSpend != other.currentMinimumHourlyOnDemandSpend) return false
        if (estimatedAverageUtilization != other.estimatedAverageUtilization) return false
        if (estimatedMonthlySavingsAmount != other.estimatedMonthlySavingsAmount) return false
        if (estimatedOnDemandCost != other.estimatedOnDemandCost) return false
        if (estimatedOnDemandCostWithCurrentCommitment != other.estimatedOnDemandCostWithCurrentCommitment) return false
        if (estimatedRoi != other.estimatedRoi) return false
        if (estimatedSpCost != other.estimatedSpCost) return false
        if (estimatedSavingsAmount != other.estimatedSavingsAmount) return false
        if (estimatedSavingsPercentage != other.estimatedSavingsPercentage) return false
        if (hourlyCommitmentToPurchase != other.hourlyCommitmentToPurchase) return false
        if (recommendationDetailId != other.recommendationDetailId) return false
        // Uses SavingsPlansDetails.equals, which compares instanceFamily, offeringId and region.
        if (savingsPlansDetails != other.savingsPlansDetails) return false
        if (upfrontCost != other.upfrontCost) return false
        return true
    }

    /**
     * Runs the block on a Builder seeded by the copying constructor, so e.g. copy { upfrontCost =
     * "0" } changes only upfrontCost; the nested details object is shared, and SavingsPlansDetails
     * has only read-only properties.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SavingsPlansPurchaseRecommendationDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // All builder fields start null and may be set in any order before build().
        public var accountId: String? = null
        public var currencyCode: String? = null
        public var currentAverageHourlyOnDemandSpend: String? = null
        public var currentMaximumHourlyOnDemandSpend: String? = null
        public var currentMinimumHourlyOnDemandSpend: String? = null
        public var estimatedAverageUtilization: String? = null
        public var estimatedMonthlySavingsAmount: String? = null
        public var estimatedOnDemandCost: String? = null
        public var estimatedOnDemandCostWithCurrentCommitment: String? = null
        public var estimatedRoi: String? = null
        public var estimatedSpCost: String? = null
        public var estimatedSavingsAmount: String? = null
        public var estimatedSavingsPercentage: String? = null
        public var hourlyCommitmentToPurchase: String? = null
        public var recommendationDetailId: String? = null
        // Can be set to an instance made with SavingsPlansDetails { ... }, which uses that class's
        // own builder.
        public var savingsPlansDetails: SavingsPlansDetails? = null
        public var upfrontCost: String? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi makes this internal constructor callable from the public inline copy once
        // copy is inlined into callers' code.
        @PublishedApi
        internal constructor(x: SavingsPlansPurchaseRecommendationDetail) : this() {
            this.accountId = x.accountId
            this.currencyCode = x.currencyCode
            this.currentAverageHourlyOnDemandSpend = x.currentAverageHourlyOnDemandSpend
            this.currentMaximumHourlyOnDemandSpend = x.currentMaximumHourlyOnDemandSpend
            this.currentMinimumHourlyOnDemandSpend = x.currentMinimumHourlyOnDemandSpend
            this.estimatedAverageUtilization = x.estimatedAverageUtilization
            this.estimatedMonthlySavingsAmount = x.estimatedMonthlySavingsAmount
            this.estimatedOnDemandCost = x.estimatedOnDemandCost
            this.estimatedOnDemandCostWithCurrentCommitment = x.estimatedOnDemandCostWithCurrentCommitment
            this.estimatedRoi = x.estimatedRoi
            this.estimatedSpCost = x.estimatedSpCost
            this.estimatedSavingsAmount = x.estimatedSavingsAmount
            this.estimatedSavingsPercentage = x.estimatedSavingsPercentage
            this.hourlyCommitmentToPurchase = x.hourlyCommitmentToPurchase
            this.recommendationDetailId = x.recommendationDetailId
            // The nested object is taken by reference.
            this.savingsPlansDetails = x.savingsPlansDetails
            this.upfrontCost = x.upfrontCost
        }

        // Never throws, since no field is required.
        @PublishedApi
        internal fun build(): SavingsPlansPurchaseRecommendationDetail = SavingsPlansPurchaseRecommendationDetail(this)

        // Returns this untouched; with no required fields, there is nothing to fill.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
