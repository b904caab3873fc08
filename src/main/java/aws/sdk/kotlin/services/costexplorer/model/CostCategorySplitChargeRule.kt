/*
 * Holds a split charge rule as a source string and a list of target strings, in an immutable
 * object built through a Builder. The companion invoke and copy both apply a block to a Builder
 * and then call build.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CostCategorySplitChargeRule private constructor(builder: Builder) {
    public val source: String? = builder.source
    /**
     * targets is compared as a list, so the same targets in a different order make two rules
     * unequal.
     */
    public val targets: List<String>? = builder.targets

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CostCategorySplitChargeRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CostCategorySplitChargeRule(")
        append("source=$source,")
        append("targets=$targets")
        append(")")
    }

    override fun hashCode(): Int {
        // The source hash comes first and is multiplied by 31 before the targets hash is added,
        // with null counting as 0.
        var result = source?.hashCode() ?: 0
        result = 31 * result + (targets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CostCategorySplitChargeRule

        if (source != other.source) return false
        if (targets != other.targets) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CostCategorySplitChargeRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var source: String? = null
        public var targets: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CostCategorySplitChargeRule) : this() {
            // targets is assigned by reference, so a copy shares the list with its source.
            this.source = x.source
            this.targets = x.targets
        }

        @PublishedApi
        internal fun build(): CostCategorySplitChargeRule = CostCategorySplitChargeRule(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
