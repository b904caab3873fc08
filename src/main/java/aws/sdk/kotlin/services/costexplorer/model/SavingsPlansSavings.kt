/*
 * Pairs two optional text values, net savings and on-demand cost equivalent, in an immutable
 * object built through its Builder. invoke starts from an empty builder and copy starts from an
 * existing instance.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SavingsPlansSavings private constructor(builder: Builder) {
    public val netSavings: String? = builder.netSavings
    public val onDemandCostEquivalent: String? = builder.onDemandCostEquivalent

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SavingsPlansSavings = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SavingsPlansSavings(")
        append("netSavings=$netSavings,")
        append("onDemandCostEquivalent=$onDemandCostEquivalent")
        append(")")
    }

    override fun hashCode(): Int {
        // With netSavings "a" (hash 97) and onDemandCostEquivalent null, the result is 31 * 97 + 0
        // = 3007. If both fields are null, the result is 0.
        var result = netSavings?.hashCode() ?: 0
        result = 31 * result + (onDemandCostEquivalent?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two instances are equal only when both text values match exactly, nulls included. No
        // numeric comparison is made.
        if (other == null || this::class != other::class) return false
        other as SavingsPlansSavings
        if (netSavings != other.netSavings) return false
        if (onDemandCostEquivalent != other.onDemandCostEquivalent) return false
        return true
    }

    /**
     * Calling copy with no block gives a new instance that is equal to this one but is not the
     * same object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SavingsPlansSavings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var netSavings: String? = null
        public var onDemandCostEquivalent: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SavingsPlansSavings) : this() {
            this.netSavings = x.netSavings
            this.onDemandCostEquivalent = x.onDemandCostEquivalent
        }

        @PublishedApi
        internal fun build(): SavingsPlansSavings = SavingsPlansSavings(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
