/*
 * Carries one page of cost category resource associations plus a continuation token. It is
 * immutable once built: the companion invoke starts from an empty Builder, copy starts from one
 * preloaded with the current fields, and both end in build. Both fields may be null, and every
 * generated member treats null as a normal value.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCostCategoryResourceAssociationsResponse private constructor(builder: Builder) {
    /**
     * The list reference is stored as the builder held it; this class makes no copy of its own.
     */
    public val costCategoryResourceAssociations: List<CostCategoryResourceAssociation>? = builder.costCategoryResourceAssociations
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCostCategoryResourceAssociationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCostCategoryResourceAssociationsResponse(")
        append("costCategoryResourceAssociations=$costCategoryResourceAssociations,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Each field's hash is weighted by 31 per later field. An associations list hashing to h
        // with a null token gives 31 * h + 0.
        var result = costCategoryResourceAssociations?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCostCategoryResourceAssociationsResponse

        // List == compares elements in order, so the same associations in a different order make
        // the two values unequal.
        if (costCategoryResourceAssociations != other.costCategoryResourceAssociations) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListCostCategoryResourceAssociationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var costCategoryResourceAssociations: List<CostCategoryResourceAssociation>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListCostCategoryResourceAssociationsResponse) : this() {
            // Copies every field from the source value. This is what lets copy keep the fields its
            // block leaves alone.
            this.costCategoryResourceAssociations = x.costCategoryResourceAssociations
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCostCategoryResourceAssociationsResponse = ListCostCategoryResourceAssociationsResponse(this)

        // Hands back the builder untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
