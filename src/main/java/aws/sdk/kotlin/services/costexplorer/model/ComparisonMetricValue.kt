/*
 * Holds a metric's amount for a baseline period, its amount for a comparison period and the unit,
 * all kept as nullable strings rather than numbers. Every creation is routed through
 * Builder.build, reached from the companion invoke or from copy, so instances stay immutable once
 * built. equals, hashCode and toString cover the three properties in declaration order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ComparisonMetricValue private constructor(builder: Builder) {
    /**
     * Amounts stay as strings, so equality compares text: "1.0" and "1.00" are not equal here even
     * though they describe the same number.
     */
    public val baselineTimePeriodAmount: String? = builder.baselineTimePeriodAmount
    public val comparisonTimePeriodAmount: String? = builder.comparisonTimePeriodAmount
    public val unit: String? = builder.unit

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComparisonMetricValue = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComparisonMetricValue(")
        append("baselineTimePeriodAmount=$baselineTimePeriodAmount,")
        append("comparisonTimePeriodAmount=$comparisonTimePeriodAmount,")
        append("unit=$unit")
        append(")")
    }

    /**
     * For example, with only unit set to a string whose hash is h, the result is h. The earlier
     * null properties leave 0, and 31 times 0 is 0.
     */
    override fun hashCode(): Int {
        var result = baselineTimePeriodAmount?.hashCode() ?: 0
        result = 31 * result + (comparisonTimePeriodAmount?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComparisonMetricValue

        if (baselineTimePeriodAmount != other.baselineTimePeriodAmount) return false
        if (comparisonTimePeriodAmount != other.comparisonTimePeriodAmount) return false
        if (unit != other.unit) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ComparisonMetricValue = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var baselineTimePeriodAmount: String? = null
        public var comparisonTimePeriodAmount: String? = null
        public var unit: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ComparisonMetricValue) : this() {
            this.baselineTimePeriodAmount = x.baselineTimePeriodAmount
            this.comparisonTimePeriodAmount = x.comparisonTimePeriodAmount
            this.unit = x.unit
        }

        @PublishedApi
        internal fun build(): ComparisonMetricValue = ComparisonMetricValue(this)

        internal fun correctErrors(): Builder = this
    }
}
