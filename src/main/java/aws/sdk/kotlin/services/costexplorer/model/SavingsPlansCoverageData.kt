/*
 * Carries four optional coverage figures held as strings, with no parsing or arithmetic on them
 * here. A block passed to the companion invoke fills a new Builder, which build() turns into a
 * read-only instance. copy starts the Builder from an existing instance, so the block only needs
 * to set the fields that change. toString, hashCode and equals each walk the four fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SavingsPlansCoverageData private constructor(builder: Builder) {
    public val coveragePercentage: String? = builder.coveragePercentage
    public val onDemandCost: String? = builder.onDemandCost
    public val spendCoveredBySavingsPlans: String? = builder.spendCoveredBySavingsPlans
    public val totalCost: String? = builder.totalCost

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SavingsPlansCoverageData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SavingsPlansCoverageData(")
        append("coveragePercentage=$coveragePercentage,")
        append("onDemandCost=$onDemandCost,")
        append("spendCoveredBySavingsPlans=$spendCoveredBySavingsPlans,")
        append("totalCost=$totalCost")
        append(")")
    }

    /**
     * Null fields contribute 0; e.g. with only totalCost = "a" (hash 97) and the rest null, result
     * stays 0 through three steps, then becomes 31 * 0 + 97 = 97.
     */
    override fun hashCode(): Int {
        var result = coveragePercentage?.hashCode() ?: 0
        result = 31 * result + (onDemandCost?.hashCode() ?: 0)
        result = 31 * result + (spendCoveredBySavingsPlans?.hashCode() ?: 0)
        result = 31 * result + (totalCost?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares field by field and returns false at
        // the first mismatch.
        if (other == null || this::class != other::class) return false
        other as SavingsPlansCoverageData
        if (coveragePercentage != other.coveragePercentage) return false
        if (onDemandCost != other.onDemandCost) return false
        if (spendCoveredBySavingsPlans != other.spendCoveredBySavingsPlans) return false
        if (totalCost != other.totalCost) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SavingsPlansCoverageData = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var coveragePercentage: String? = null
        public var onDemandCost: String? = null
        public var spendCoveredBySavingsPlans: String? = null
        public var totalCost: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SavingsPlansCoverageData) : this() {
            this.coveragePercentage = x.coveragePercentage
            this.onDemandCost = x.onDemandCost
            this.spendCoveredBySavingsPlans = x.spendCoveredBySavingsPlans
            this.totalCost = x.totalCost
        }

        @PublishedApi
        internal fun build(): SavingsPlansCoverageData = SavingsPlansCoverageData(this)

        // Leaves every field as it is; build() here accepts null in all four fields, so nothing
        // needs filling.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
