/*
 * Links a resource ARN to a cost category, identified both by ARN and by name, as an immutable
 * value built through a Builder. Instances come from the companion invoke, which fills a new
 * Builder, or from copy, which fills a Builder from this instance; both then call build. The three
 * properties are independent, and nothing here checks that the category ARN and name refer to the
 * same category.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CostCategoryResourceAssociation private constructor(builder: Builder) {
    public val costCategoryArn: String? = builder.costCategoryArn
    public val costCategoryName: String? = builder.costCategoryName
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CostCategoryResourceAssociation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CostCategoryResourceAssociation(")
        append("costCategoryArn=$costCategoryArn,")
        append("costCategoryName=$costCategoryName,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    /**
     * Folds the category ARN, the category name and the resource ARN in that order with multiplier
     * 31; with all three null the result is 0.
     */
    override fun hashCode(): Int {
        var result = costCategoryArn?.hashCode() ?: 0
        result = 31 * result + (costCategoryName?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CostCategoryResourceAssociation

        if (costCategoryArn != other.costCategoryArn) return false
        if (costCategoryName != other.costCategoryName) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CostCategoryResourceAssociation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var costCategoryArn: String? = null
        public var costCategoryName: String? = null
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()
        // Copying assigns the three strings directly, so an unchanged copy is equal to its source.
        @PublishedApi
        internal constructor(x: CostCategoryResourceAssociation) : this() {
            this.costCategoryArn = x.costCategoryArn
            this.costCategoryName = x.costCategoryName
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): CostCategoryResourceAssociation = CostCategoryResourceAssociation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
