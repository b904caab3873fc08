/*
 * Collects the results of a purchase analysis: twenty-one optional text values plus an optional
 * list of hourly metrics. Nothing is parsed or checked, so every field may be null and build()
 * never throws. A caller configures a Builder inside a lambda given to the companion invoke, and
 * build() freezes the values into read-only properties. copy reseeds a Builder from an existing
 * instance, so only the changed fields need setting. toString, hashCode and equals walk the same
 * twenty-two fields in the same declaration order, so equal instances also hash alike.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Because the constructor is private, instances only come from Builder.build(), reached through
 * invoke or copy; each property is read once from the builder at that moment.
 */
public class SavingsPlansPurchaseAnalysisDetails private constructor(builder: Builder) {
    public val additionalMetadata: String? = builder.additionalMetadata
    public val currencyCode: String? = builder.currencyCode
    public val currentAverageCoverage: String? = builder.currentAverageCoverage
    public val currentAverageHourlyOnDemandSpend: String? = builder.currentAverageHourlyOnDemandSpend
    public val currentMaximumHourlyOnDemandSpend: String? = builder.currentMaximumHourlyOnDemandSpend
    public val currentMinimumHourlyOnDemandSpend: String? = builder.currentMinimumHourlyOnDemandSpend
    public val currentOnDemandSpend: String? = builder.currentOnDemandSpend
    public val estimatedAverageCoverage: String? = builder.estimatedAverageCoverage
    public val estimatedAverageUtilization: String? = builder.estimatedAverageUtilization
    public val estimatedCommitmentCost: String? = builder.estimatedCommitmentCost
    public val estimatedMonthlySavingsAmount: String? = builder.estimatedMonthlySavingsAmount
    public val estimatedOnDemandCost: String? = builder.estimatedOnDemandCost
    public val estimatedOnDemandCostWithCurrentCommitment: String? = builder.estimatedOnDemandCostWithCurrentCommitment
    public val estimatedRoi: String? = builder.estimatedRoi
    public val estimatedSavingsAmount: String? = builder.estimatedSavingsAmount
    public val estimatedSavingsPercentage: String? = builder.estimatedSavingsPercentage
    public val existingHourlyCommitment: String? = builder.existingHourlyCommitment
    public val hourlyCommitmentToPurchase: String? = builder.hourlyCommitmentToPurchase
    /**
     * Held as plain text, with no date parsing or format check here, so ordering instances by this
     * field compares strings.
     */
    public val latestUsageTimestamp: String? = builder.latestUsageTimestamp
    /**
     * Stored as a string, so a caller that wants a number must convert it and handle null or
     * non-numeric text.
     */
    public val lookbackPeriodInHours: String? = builder.lookbackPeriodInHours
    /**
     * The only field that is not a string; null and an empty list are distinct states and compare
     * unequal.
     */
    public val metricsOverLookbackPeriod: List<RecommendationDetailHourlyMetrics>? = builder.metricsOverLookbackPeriod
    public val upfrontCost: String? = builder.upfrontCost

    public companion object {
        /**
         * Runs the block on a fresh Builder whose fields all start null, so any field the block
         * skips stays null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): SavingsPlansPurchaseAnalysisDetails = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, with nulls shown as the text null; the metrics list
     * prints each element through its own toString.
     */
    override fun toString(): String = buildString {
        append("SavingsPlansPurchaseAnalysisDetails(")
        append("additionalMetadata=$additionalMetadata,")
        append("currencyCode=$currencyCode,")
        append("currentAverageCoverage=$currentAverageCoverage,")
        append("currentAverageHourlyOnDemandSpend=$currentAverageHourlyOnDemandSpend,")
        append("currentMaximumHourlyOnDemandSpend=$currentMaximumHourlyOnDemandSpend,")
        append("currentMinimumHourlyOnDemandSpend=$currentMinimumHourlyOnDemandSpend,")
        append("currentOnDemandSpend=$currentOnDemandSpend,")
        append("estimatedAverageCoverage=$estimatedAverageCoverage,")
        append("estimatedAverageUtilization=$estimatedAverageUtilization,")
        append("estimatedCommitmentCost=$estimatedCommitmentCost,")
        append("estimatedMonthlySavingsAmount=$estimatedMonthlySavingsAmount,")
        append("estimatedOnDemandCost=$estimatedOnDemandCost,")
        append("estimatedOnDemandCostWithCurrentCommitment=$estimatedOnDemandCostWithCurrentCommitment,")
        append("estimatedRoi=$estimatedRoi,")
        append("estimatedSavingsAmount=$estimatedSavingsAmount,")
        append("estimatedSavingsPercentage=$estimatedSavingsPercentage,")
        append("existingHourlyCommitment=$existingHourlyCommitment,")
        append("hourlyCommitmentToPurchase=$hourlyCommitmentToPurchase,")
        append("latestUsageTimestamp=$latestUsageTimestamp,")
        append("lookbackPeriodInHours=$lookbackPeriodInHours,")
        append("metricsOverLookbackPeriod=$metricsOverLookbackPeriod,")
        append("upfrontCost=$upfrontCost")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, or 0 for null;
     * e.g. with only additionalMetadata = "a", result starts at 97 and the next 21 steps multiply
     * it by 31 each time, with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = additionalMetadata?.hashCode() ?: 0
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        result = 31 * result + (currentAverageCoverage?.hashCode() ?: 0)
        result = 31 * result + (currentAverageHourlyOnDemandSpend?.hashCode() ?: 0)
        result = 31 * result + (currentMaximumHourlyOnDemandSpend?.hashCode() ?: 0)
        result = 31 * result + (currentMinimumHourlyOnDemandSpend?.hashCode() ?: 0)
        result = 31 * result + (currentOnDemandSpend?.hashCode() ?: 0)
        result = 31 * result + (estimatedAverageCoverage?.hashCode() ?: 0)
        result = 31 * result + (estimatedAverageUtilization?.hashCode() ?: 0)
        result = 31 * result + (estimatedCommitmentCost?.hashCode() ?: 0)
        result = 31 * result + (estimatedMonthlySavingsAmount?.hashCode() ?: 0)
        result = 31 * result + (estimatedOnDemandCost?.hashCode() ?: 0)
        result = 31 * result + (estimatedOnDemandCostWithCurrentCommitment?.hashCode() ?: 0)
        result = 31 * result + (estimatedRoi?.hashCode() ?: 0)
        result = 31 * result + (estimatedSavingsAmount?.hashCode() ?: 0)
        result = 31 * result + (estimatedSavingsPercentage?.hashCode() ?: 0)
        result = 31 * result + (existingHourlyCommitment?.hashCode() ?: 0)
        result = 31 * result + (hourlyCommitmentToPurchase?.hashCode() ?: 0)
        result = 31 * result + (latestUsageTimestamp?.hashCode() ?: 0)
        result = 31 * result + (lookbackPeriodInHours?.hashCode() ?: 0)
        // A list's hash combines its elements' hashes in order, so reordering the metrics usually
        // changes the result.
        result = 31 * result + (metricsOverLookbackPeriod?.hashCode() ?: 0)
        result = 31 * result + (upfrontCost?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An object of a different runtime class never matches, even when its field values are
        // equal.
        if (other == null || this::class != other::class) return false
        other as SavingsPlansPurchaseAnalysisDetails
        // Fields are compared in declaration order and the method returns at the first difference;
        // strings compare exactly, so "10" and "10.0" differ.
        if (additionalMetadata != other.additionalMetadata) return false
        if (currencyCode != other.currencyCode) return false
        if (currentAverageCoverage != other.currentAverageCoverage) return false
        if (currentAverageHourlyOnDemandSpend != other.currentAverageHourlyOnDemandSpend) return false
        if (currentMaximumHourlyOnDemandSpend != other.currentMaximumHourlyOnDemandSpend) return false
        if (currentMinimumHourlyOnDemandSpend != other.currentMinimumHourlyOnDemandSpend) return false
        if (currentOnDemandSpend != other.currentOnDemandSpend) return false
        if (estimatedAverageCoverage != other.estimatedAverageCoverage) return false
        if (estimatedAverageUtilization != other.estimatedAverageUtilization) return false
        if (estimatedCommitmentCost != other.estimatedCommitmentCost) return false
        if (estimatedMonthlySavingsAmount != other.estimatedMonthlySavingsAmount) return false
        if (estimatedOnDemandCost != other.estimatedOnDemandCost) return false
        if (estimatedOnDemandCostWithCurrentCommitment != other.estimatedOnDemandCostWithCurrentCommitment) return false
        if (estimatedRoi != other.estimatedRoi) return false
        if (estimatedSavingsAmount != other.estimatedSavingsAmount) return false
        if (estimatedSavingsPercentage != other.estimatedSavingsPercentage) return false
        if (existingHourlyCommitment != other.existingHourlyCommitment) return false
        if (hourlyCommitmentToPurchase != other.hourlyCommitmentToPurchase) return false
        if (latestUsageTimestamp != other.latestUsageTimestamp) return false
        if (lookbackPeriodInHours != other.lookbackPeriodInHours) return false
        // List equality needs the same size and equal elements at each position.
        if (metricsOverLookbackPeriod != other.metricsOverLookbackPeriod) return false
        if (upfrontCost != other.upfrontCost) return false
        return true
    }

    /**
     * The block runs after the Builder has been filled from this instance, so it overrides only
     * what it sets; the new instance shares the same metrics list reference.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SavingsPlansPurchaseAnalysisDetails = Builder(this).apply(block).build()

    /**
     * A mutable staging area whose public vars mirror the built class's properties, all nullable
     * and defaulting to null.
     */
    @SdkDsl
    public class Builder {
        public var additionalMetadata: String? = null
        public var currencyCode: String? = null
        public var currentAverageCoverage: String? = null
        public var currentAverageHourlyOnDemandSpend: String? = null
        public var currentMaximumHourlyOnDemandSpend: String? = null
        public var currentMinimumHourlyOnDemandSpend: String? = null
        public var currentOnDemandSpend: String? = null
        public var estimatedAverageCoverage: String? = null
        public var estimatedAverageUtilization: String? = null
        public var estimatedCommitmentCost: String? = null
        public var estimatedMonthlySavingsAmount: String? = null
        public var estimatedOnDemandCost: String? = null
        public var estimatedOnDemandCostWithCurrentCommitment: String? = null
        public var estimatedRoi: String? = null
        public var estimatedSavingsAmount: String? = null
        public var estimatedSavingsPercentage: String? = null
        public var existingHourlyCommitment: String? = null
        public var hourlyCommitmentToPurchase: String? = null
        public var latestUsageTimestamp: String? = null
        public var lookbackPeriodInHours: String? = null
        // Assigning a list here hands that same list to the built instance; build() does not take
        // a snapshot of it.
        public var metricsOverLookbackPeriod: List<RecommendationDetailHourlyMetrics>? = null
        public var upfrontCost: String? = null

        // Starts every field at null; invoke uses it directly, and the copying constructor
        // delegates to it before overwriting the fields.
        @PublishedApi
        internal constructor()

        // Called by copy; @PublishedApi is what lets that public inline function reach this
        // internal constructor from inlined code in other modules.
        @PublishedApi
        internal constructor(x: SavingsPlansPurchaseAnalysisDetails) : this() {
            this.additionalMetadata = x.additionalMetadata
            this.currencyCode = x.currencyCode
            this.currentAverageCoverage = x.currentAverageCoverage
            this.currentAverageHourlyOnDemandSpend = x.currentAverageHourlyOnDemandSpend
            this.currentMaximumHourlyOnDemandSpend = x.currentMaximumHourlyOnDemandSpend
            this.currentMinimumHourlyOnDemandSpend = x.currentMinimumHourlyOnDemandSpend
            this.currentOnDemandSpend = x.currentOnDemandSpend
            this.estimatedAverageCoverage = x.estimatedAverageCoverage
            this.estimatedAverageUtilization = x.estimatedAverageUtilization
            this.estimatedCommitmentCost = x.estimatedCommitmentCost
            this.estimatedMonthlySavingsAmount = x.estimatedMonthlySavingsAmount
            this.estimatedOnDemandCost = x.estimatedOnDemandCost
            this.estimatedOnDemandCostWithCurrentCommitment = x.estimatedOnDemandCostWithCurrentCommitment
            this.estimatedRoi = x.estimatedRoi
            this.estimatedSavingsAmount = x.estimatedSavingsAmount
            this.estimatedSavingsPercentage = x.estimatedSavingsPercentage
            this.existingHourlyCommitment = x.existingHourlyCommitment
            this.hourlyCommitmentToPurchase = x.hourlyCommitmentToPurchase
            this.latestUsageTimestamp = x.latestUsageTimestamp
            this.lookbackPeriodInHours = x.lookbackPeriodInHours
            // Takes over the source's list reference rather than a copy of it.
            this.metricsOverLookbackPeriod = x.metricsOverLookbackPeriod
            this.upfrontCost = x.upfrontCost
        }

        // Always succeeds, since the constructor has no required-field checks; a null in any field
        // passes through.
        @PublishedApi
        internal fun build(): SavingsPlansPurchaseAnalysisDetails = SavingsPlansPurchaseAnalysisDetails(this)

        // Returns the same builder with nothing changed; no field here needs a default before
        // build().
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
