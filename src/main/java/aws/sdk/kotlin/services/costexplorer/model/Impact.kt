/*
 * Holds five nullable Double figures that describe spend and impact: the maximum impact, the
 * actual and expected spend, the total impact and that total as a percentage. The companion invoke
 * applies a block to a fresh Builder, and the private constructor copies the five fields into
 * vals. equals and hashCode walk the same five fields in the same order, and copy starts from the
 * current values. Nothing here derives one figure from the others; each value is stored exactly as
 * it was set.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Impact private constructor(builder: Builder) {
    /**
     * Stored as given, with no range check, so negative, zero or NaN values pass through
     * unchanged.
     */
    public val maxImpact: Double? = builder.maxImpact
    public val totalActualSpend: Double? = builder.totalActualSpend
    public val totalExpectedSpend: Double? = builder.totalExpectedSpend
    public val totalImpact: Double? = builder.totalImpact
    public val totalImpactPercentage: Double? = builder.totalImpactPercentage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Impact = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Impact(")
        append("maxImpact=$maxImpact,")
        append("totalActualSpend=$totalActualSpend,")
        append("totalExpectedSpend=$totalExpectedSpend,")
        append("totalImpact=$totalImpact,")
        append("totalImpactPercentage=$totalImpactPercentage")
        append(")")
    }

    override fun hashCode(): Int {
        // Each Double contributes its own hashCode, which is based on the value's bits, and a null
        // counts as 0. Set only totalImpact to a value whose hash is h, and the result is 31 * h,
        // because one field follows it.
        var result = maxImpact?.hashCode() ?: 0
        result = 31 * result + (totalActualSpend?.hashCode() ?: 0)
        result = 31 * result + (totalExpectedSpend?.hashCode() ?: 0)
        result = 31 * result + (totalImpact?.hashCode() ?: 0)
        result = 31 * result + (totalImpactPercentage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The identity check means an instance is always equal to itself, even when a field holds
        // NaN.
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Impact

        // These Double? comparisons follow IEEE 754, so two separate instances that both hold NaN
        // in the same field are not equal.
        if (maxImpact != other.maxImpact) return false
        if (totalActualSpend != other.totalActualSpend) return false
        if (totalExpectedSpend != other.totalExpectedSpend) return false
        if (totalImpact != other.totalImpact) return false
        if (totalImpactPercentage != other.totalImpactPercentage) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Impact = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxImpact: Double? = null
        public var totalActualSpend: Double? = null
        public var totalExpectedSpend: Double? = null
        public var totalImpact: Double? = null
        public var totalImpactPercentage: Double? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Impact) : this() {
            this.maxImpact = x.maxImpact
            this.totalActualSpend = x.totalActualSpend
            this.totalExpectedSpend = x.totalExpectedSpend
            this.totalImpact = x.totalImpact
            this.totalImpactPercentage = x.totalImpactPercentage
        }

        @PublishedApi
        internal fun build(): Impact = Impact(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
