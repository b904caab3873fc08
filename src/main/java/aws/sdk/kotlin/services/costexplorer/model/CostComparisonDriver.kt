/*
 * Holds a comparison's cost-driver list, cost selector expression and metrics map as read-only
 * properties, each possibly null. The companion invoke and copy both configure a Builder with a
 * DSL block and call build(), whose private constructor reads every Builder field once. Equality
 * requires the same runtime class and equal fields, checked in the order costDrivers,
 * costSelector, metrics.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CostComparisonDriver private constructor(builder: Builder) {
    public val costDrivers: List<CostDriver>? = builder.costDrivers
    public val costSelector: Expression? = builder.costSelector
    public val metrics: Map<String, ComparisonMetricValue>? = builder.metrics

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CostComparisonDriver = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CostComparisonDriver(")
        append("costDrivers=$costDrivers,")
        append("costSelector=$costSelector,")
        append("metrics=$metrics")
        append(")")
    }

    override fun hashCode(): Int {
        var result = costDrivers?.hashCode() ?: 0
        result = 31 * result + (costSelector?.hashCode() ?: 0)
        result = 31 * result + (metrics?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CostComparisonDriver

        if (costDrivers != other.costDrivers) return false
        if (costSelector != other.costSelector) return false
        if (metrics != other.metrics) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's three fields, so the block only needs to set what
     * changes; the original instance is left untouched.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CostComparisonDriver = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var costDrivers: List<CostDriver>? = null
        public var costSelector: Expression? = null
        public var metrics: Map<String, ComparisonMetricValue>? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi lets the inline copy, whose body is inlined into callers, reach this
        // internal constructor.
        @PublishedApi
        internal constructor(x: CostComparisonDriver) : this() {
            this.costDrivers = x.costDrivers
            this.costSelector = x.costSelector
            this.metrics = x.metrics
        }

        @PublishedApi
        internal fun build(): CostComparisonDriver = CostComparisonDriver(this)

        internal fun correctErrors(): Builder = this
    }
}
