/*
 * Records one hour's coverage and cost figures together with that hour's start time, all kept as
 * nullable strings. It is built once through a Builder block and then stays fixed, and copy
 * rebuilds it with selected fields changed. Equality and hashing use the four fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecommendationDetailHourlyMetrics private constructor(builder: Builder) {
    /**
     * Coverage figures are stored as text and are neither parsed nor range-checked here.
     */
    public val currentCoverage: String? = builder.currentCoverage
    public val estimatedCoverage: String? = builder.estimatedCoverage
    public val estimatedOnDemandCost: String? = builder.estimatedOnDemandCost
    /**
     * The start time is stored as text, so two values for the same moment in different formats
     * compare unequal.
     */
    public val startTime: String? = builder.startTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RecommendationDetailHourlyMetrics = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecommendationDetailHourlyMetrics(")
        append("currentCoverage=$currentCoverage,")
        append("estimatedCoverage=$estimatedCoverage,")
        append("estimatedOnDemandCost=$estimatedOnDemandCost,")
        append("startTime=$startTime")
        append(")")
    }

    override fun hashCode(): Int {
        // With all four fields null the result is ((31 * 0 + 0) * 31 + 0) * 31 + 0 = 0.
        var result = currentCoverage?.hashCode() ?: 0
        result = 31 * result + (estimatedCoverage?.hashCode() ?: 0)
        result = 31 * result + (estimatedOnDemandCost?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    /**
     * The identity check runs first, then the exact class check, then each field in turn,
     * returning false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as RecommendationDetailHourlyMetrics
        if (currentCoverage != other.currentCoverage) return false
        if (estimatedCoverage != other.estimatedCoverage) return false
        if (estimatedOnDemandCost != other.estimatedOnDemandCost) return false
        if (startTime != other.startTime) return false
        return true
    }

    /**
     * Use copy { startTime = t } to keep the three metrics and move only the time.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RecommendationDetailHourlyMetrics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var currentCoverage: String? = null
        public var estimatedCoverage: String? = null
        public var estimatedOnDemandCost: String? = null
        public var startTime: String? = null

        @PublishedApi
        internal constructor()

        // Seeds every field from an existing value so that copy preserves whatever its block
        // leaves unset.
        @PublishedApi
        internal constructor(x: RecommendationDetailHourlyMetrics) : this() {
            this.currentCoverage = x.currentCoverage
            this.estimatedCoverage = x.estimatedCoverage
            this.estimatedOnDemandCost = x.estimatedOnDemandCost
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): RecommendationDetailHourlyMetrics = RecommendationDetailHourlyMetrics(this)

        // Returns this builder without changes.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
