/*
 * Carries eleven optional values of a savings plans purchase recommendation summary, including
 * amounts, percentages and a count, and holds every one as text. The Builder collects the values,
 * and build passes the builder to the private constructor. The resulting object never changes. The
 * companion invoke starts from an empty builder, while copy starts from a builder filled from this
 * instance, so a copy block only has to set what differs. Equality, hashing and the string form
 * all cover the eleven fields.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Because every value is a String, nothing here parses or checks them. Equality compares text, so
 * "1.0" and "1.00" count as different values.
 */
public class SavingsPlansPurchaseRecommendationSummary private constructor(builder: Builder) {
    public val currencyCode: String? = builder.currencyCode
    public val currentOnDemandSpend: String? = builder.currentOnDemandSpend
    public val dailyCommitmentToPurchase: String? = builder.dailyCommitmentToPurchase
    public val estimatedMonthlySavingsAmount: String? = builder.estimatedMonthlySavingsAmount
    public val estimatedOnDemandCostWithCurrentCommitment: String? = builder.estimatedOnDemandCostWithCurrentCommitment
    public val estimatedRoi: String? = builder.estimatedRoi
    public val estimatedSavingsAmount: String? = builder.estimatedSavingsAmount
    public val estimatedSavingsPercentage: String? = builder.estimatedSavingsPercentage
    public val estimatedTotalCost: String? = builder.estimatedTotalCost
    public val hourlyCommitmentToPurchase: String? = builder.hourlyCommitmentToPurchase
    /**
     * totalRecommendationCount is also text, not a number, so callers must convert it themselves
     * before doing arithmetic.
     */
    public val totalRecommendationCount: String? = builder.totalRecommendationCount

    public companion object {
        /**
         * Builds from an empty builder, so any field the block leaves untouched stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): SavingsPlansPurchaseRecommendationSummary = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order. Unset fields print as null, and only the last field
     * has no trailing comma.
     */
    override fun toString(): String = buildString {
        append("SavingsPlansPurchaseRecommendationSummary(")
        append("currencyCode=$currencyCode,")
        append("currentOnDemandSpend=$currentOnDemandSpend,")
        append("dailyCommitmentToPurchase=$dailyCommitmentToPurchase,")
        append("estimatedMonthlySavingsAmount=$estimatedMonthlySavingsAmount,")
        append("estimatedOnDemandCostWithCurrentCommitment=$estimatedOnDemandCostWithCurrentCommitment,")
        append("estimatedRoi=$estimatedRoi,")
        append("estimatedSavingsAmount=$estimatedSavingsAmount,")
        append("estimatedSavingsPercentage=$estimatedSavingsPercentage,")
        append("estimatedTotalCost=$estimatedTotalCost,")
        append("hourlyCommitmentToPurchase=$hourlyCommitmentToPurchase,")
        append("totalRecommendationCount=$totalRecommendationCount")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, using 0 for null and letting
        // Int arithmetic wrap on overflow. An instance with every field null hashes to 0.
        // Reordering these lines changes the hash values but keeps them consistent with equals.
        var result = currencyCode?.hashCode() ?: 0
        result = 31 * result + (currentOnDemandSpend?.hashCode() ?: 0)
        result = 31 * result + (dailyCommitmentToPurchase?.hashCode() ?: 0)
        result = 31 * result + (estimatedMonthlySavingsAmount?.hashCode() ?: 0)
        result = 31 * result + (estimatedOnDemandCostWithCurrentCommitment?.hashCode() ?: 0)
        result = 31 * result + (estimatedRoi?.hashCode() ?: 0)
        result = 31 * result + (estimatedSavingsAmount?.hashCode() ?: 0)
        result = 31 * result + (estimatedSavingsPercentage?.hashCode() ?: 0)
        result = 31 * result + (estimatedTotalCost?.hashCode() ?: 0)
        result = 31 * result + (hourlyCommitmentToPurchase?.hashCode() ?: 0)
        result = 31 * result + (totalRecommendationCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects any other type. Each field is then compared with ==,
        // which treats two nulls as equal.
        if (other == null || this::class != other::class) return false
        other as SavingsPlansPurchaseRecommendationSummary
        if (currencyCode != other.currencyCode) return false
        if (currentOnDemandSpend != other.currentOnDemandSpend) return false
        if (dailyCommitmentToPurchase != other.dailyCommitmentToPurchase) return false
        if (estimatedMonthlySavingsAmount != other.estimatedMonthlySavingsAmount) return false
        if (estimatedOnDemandCostWithCurrentCommitment != other.estimatedOnDemandCostWithCurrentCommitment) return false
        if (estimatedRoi != other.estimatedRoi) return false
        if (estimatedSavingsAmount != other.estimatedSavingsAmount) return false
        if (estimatedSavingsPercentage != other.estimatedSavingsPercentage) return false
        if (estimatedTotalCost != other.estimatedTotalCost) return false
        if (hourlyCommitmentToPurchase != other.hourlyCommitmentToPurchase) return false
        if (totalRecommendationCount != other.totalRecommendationCount) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SavingsPlansPurchaseRecommendationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // All builder fields start as null and may be set in any order before build.
        public var currencyCode: String? = null
        public var currentOnDemandSpend: String? = null
        public var dailyCommitmentToPurchase: String? = null
        public var estimatedMonthlySavingsAmount: String? = null
        public var estimatedOnDemandCostWithCurrentCommitment: String? = null
        public var estimatedRoi: String? = null
        public var estimatedSavingsAmount: String? = null
        public var estimatedSavingsPercentage: String? = null
        public var estimatedTotalCost: String? = null
        public var hourlyCommitmentToPurchase: String? = null
        public var totalRecommendationCount: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SavingsPlansPurchaseRecommendationSummary) : this() {
            this.currencyCode = x.currencyCode
            this.currentOnDemandSpend = x.currentOnDemandSpend
            this.dailyCommitmentToPurchase = x.dailyCommitmentToPurchase
            this.estimatedMonthlySavingsAmount = x.estimatedMonthlySavingsAmount
            this.estimatedOnDemandCostWithCurrentCommitment = x.estimatedOnDemandCostWithCurrentCommitment
            this.estimatedRoi = x.estimatedRoi
            this.estimatedSavingsAmount = x.estimatedSavingsAmount
            this.estimatedSavingsPercentage = x.estimatedSavingsPercentage
            this.estimatedTotalCost = x.estimatedTotalCost
            this.hourlyCommitmentToPurchase = x.hourlyCommitmentToPurchase
            this.totalRecommendationCount = x.totalRecommendationCount
        }

        @PublishedApi
        internal fun build(): SavingsPlansPurchaseRecommendationSummary = SavingsPlansPurchaseRecommendationSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
