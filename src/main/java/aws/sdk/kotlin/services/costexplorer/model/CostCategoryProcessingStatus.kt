/*
 * Records the status of one CostCategoryStatusComponent for a cost category, as an immutable pair
 * built through a Builder. The companion invoke and copy both run a configuration block and then
 * call build. The private constructor reads component and status from the Builder.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CostCategoryProcessingStatus private constructor(builder: Builder) {
    public val component: CostCategoryStatusComponent? = builder.component
    public val status: CostCategoryStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CostCategoryProcessingStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CostCategoryProcessingStatus(")
        append("component=$component,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Component is folded in first and status second, with each null counting as 0, so both
        // null gives 0.
        var result = component?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CostCategoryProcessingStatus

        // Both properties must match. Each is compared with ==, so a null on only one side makes
        // the objects unequal.
        if (component != other.component) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CostCategoryProcessingStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var component: CostCategoryStatusComponent? = null
        public var status: CostCategoryStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CostCategoryProcessingStatus) : this() {
            this.component = x.component
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): CostCategoryProcessingStatus = CostCategoryProcessingStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
