/*
 * Wraps a single optional utilization percentage, held as text, in an immutable object made
 * through a Builder by invoke or copy.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SavingsPlansUtilization private constructor(builder: Builder) {
    public val utilizationPercentage: String? = builder.utilizationPercentage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SavingsPlansUtilization = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SavingsPlansUtilization(")
        append("utilizationPercentage=$utilizationPercentage")
        append(")")
    }

    /**
     * With one field, the hash is just that field's hash, or 0 when it is null, which matches
     * equals comparing only this field.
     */
    override fun hashCode(): Int = utilizationPercentage?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SavingsPlansUtilization
        if (utilizationPercentage != other.utilizationPercentage) return false
        return true
    }

    /**
     * The block sees the builder already filled with this instance's percentage, so an empty block
     * yields an equal copy.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SavingsPlansUtilization = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var utilizationPercentage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SavingsPlansUtilization) : this() {
            this.utilizationPercentage = x.utilizationPercentage
        }

        // Reads utilizationPercentage at call time, so setting the builder again afterwards does
        // not affect the returned object.
        @PublishedApi
        internal fun build(): SavingsPlansUtilization = SavingsPlansUtilization(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
