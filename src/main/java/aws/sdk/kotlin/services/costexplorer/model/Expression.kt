/*
 * Builds a filter tree: an Expression can hold lists of child expressions under and or, one child
 * under not, and leaf filters on cost categories, dimensions or tags. Nesting is done by building
 * child Expressions first and placing them in the lists or in not. equals, hashCode and toString
 * recurse into children through the lists' and fields' own methods, so their cost grows with the
 * depth and width of the tree. Nothing here checks which combination of fields is set.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Expression private constructor(builder: Builder) {
    public val and: List<Expression>? = builder.and
    public val costCategories: CostCategoryValues? = builder.costCategories
    public val dimensions: DimensionValues? = builder.dimensions
    public val not: Expression? = builder.not
    public val or: List<Expression>? = builder.or
    public val tags: TagValues? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Expression = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Expression(")
        append("and=$and,")
        append("costCategories=$costCategories,")
        append("dimensions=$dimensions,")
        append("not=$not,")
        append("or=$or,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashing the and list hashes each child Expression in turn, so a tree's hash depends on
        // every nested node; with all fields null the result is 0.
        var result = and?.hashCode() ?: 0
        result = 31 * result + (costCategories?.hashCode() ?: 0)
        result = 31 * result + (dimensions?.hashCode() ?: 0)
        result = 31 * result + (not?.hashCode() ?: 0)
        result = 31 * result + (or?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Expression

        if (and != other.and) return false
        if (costCategories != other.costCategories) return false
        if (dimensions != other.dimensions) return false
        if (not != other.not) return false
        if (or != other.or) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Child lists and nested expressions are carried over by reference, so the copy shares its
     * subtrees with the original.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Expression = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var and: List<Expression>? = null
        public var costCategories: CostCategoryValues? = null
        public var dimensions: DimensionValues? = null
        public var not: Expression? = null
        public var or: List<Expression>? = null
        public var tags: TagValues? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Expression) : this() {
            this.and = x.and
            this.costCategories = x.costCategories
            this.dimensions = x.dimensions
            this.not = x.not
            this.or = x.or
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): Expression = Expression(this)

        internal fun correctErrors(): Builder = this
    }
}
