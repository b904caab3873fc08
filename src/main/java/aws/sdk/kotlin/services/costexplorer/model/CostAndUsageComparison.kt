/*
 * Pairs an optional Expression selector with a map of ComparisonMetricValue entries keyed by
 * string, as an immutable value built through a Builder. The companion invoke applies a block to a
 * new Builder, and copy applies one to a Builder seeded from this instance; both then call build.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CostAndUsageComparison private constructor(builder: Builder) {
    public val costAndUsageSelector: Expression? = builder.costAndUsageSelector
    /**
     * Map equality compares keys and values, so two comparisons match only when every key maps to
     * an equal ComparisonMetricValue, which in turn compares its three strings.
     */
    public val metrics: Map<String, ComparisonMetricValue>? = builder.metrics

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CostAndUsageComparison = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CostAndUsageComparison(")
        append("costAndUsageSelector=$costAndUsageSelector,")
        append("metrics=$metrics")
        append(")")
    }

    override fun hashCode(): Int {
        var result = costAndUsageSelector?.hashCode() ?: 0
        result = 31 * result + (metrics?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CostAndUsageComparison

        if (costAndUsageSelector != other.costAndUsageSelector) return false
        if (metrics != other.metrics) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CostAndUsageComparison = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var costAndUsageSelector: Expression? = null
        public var metrics: Map<String, ComparisonMetricValue>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CostAndUsageComparison) : this() {
            this.costAndUsageSelector = x.costAndUsageSelector
            // The Builder takes the same map reference, so a copy shares the map with its source.
            this.metrics = x.metrics
        }

        @PublishedApi
        internal fun build(): CostAndUsageComparison = CostAndUsageComparison(this)

        internal fun correctErrors(): Builder = this
    }
}
