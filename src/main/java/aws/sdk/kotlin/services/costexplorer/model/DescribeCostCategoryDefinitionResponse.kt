/*
 * Wraps the single optional CostCategory returned by a describe call in an immutable value, built
 * through a Builder via invoke or copy. Equality and hashing rely entirely on that CostCategory's
 * own equals and hashCode, with null hashing to 0.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeCostCategoryDefinitionResponse private constructor(builder: Builder) {
    public val costCategory: CostCategory? = builder.costCategory

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeCostCategoryDefinitionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeCostCategoryDefinitionResponse(")
        append("costCategory=$costCategory")
        append(")")
    }

    /**
     * A response with no cost category hashes to 0 and equals only another such response.
     */
    override fun hashCode(): Int = costCategory?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeCostCategoryDefinitionResponse

        if (costCategory != other.costCategory) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeCostCategoryDefinitionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var costCategory: CostCategory? = null

        @PublishedApi
        internal constructor()
        // @PublishedApi lets the inline copy reach this internal constructor, which gives the new
        // Builder the same CostCategory reference.
        @PublishedApi
        internal constructor(x: DescribeCostCategoryDefinitionResponse) : this() {
            this.costCategory = x.costCategory
        }

        @PublishedApi
        internal fun build(): DescribeCostCategoryDefinitionResponse = DescribeCostCategoryDefinitionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
