/*
 * Pairs an amount with its unit, both kept as raw strings. The value is immutable and built from a
 * Builder block through the companion invoke or copy. No numeric parsing takes place, so
 * comparison and hashing work on the exact text.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MetricValue private constructor(builder: Builder) {
    /**
     * Because the amount is text, "1.0" and "1.00" are unequal and usually hash differently, even
     * though they mean the same number.
     */
    public val amount: String? = builder.amount
    public val unit: String? = builder.unit

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MetricValue = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MetricValue(")
        append("amount=$amount,")
        append("unit=$unit")
        append(")")
    }

    override fun hashCode(): Int {
        // With amount null and unit hashing to u, the result is 31 * 0 + u = u.
        var result = amount?.hashCode() ?: 0
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MetricValue

        if (amount != other.amount) return false
        if (unit != other.unit) return false

        return true
    }

    /**
     * The block runs on a builder seeded from this value, which is not changed.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): MetricValue = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var amount: String? = null
        public var unit: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MetricValue) : this() {
            this.amount = x.amount
            this.unit = x.unit
        }

        @PublishedApi
        internal fun build(): MetricValue = MetricValue(this)

        // Expression-bodied form: returns the builder as it is.
        internal fun correctErrors(): Builder = this
    }
}
