package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 *
 * @param costCategoryArn The ARN of the Cost Category that you want to retrieve resource associations for.
 * @param maxResults The number of entries a paginated response contains.
 * @param nextToken The token to retrieve the next set of results.
 */
public class ListCostCategoryResourceAssociationsRequest private constructor(builder: Builder) {
    public val costCategoryArn: String? = builder.costCategoryArn

    public val maxResults: Int? = builder.maxResults

    public val nextToken: String? = builder.nextToken

    /**
     * Construct an instance of [ListCostCategoryResourceAssociationsRequest]
     */
    public companion object {
        /**
         * Starts from an empty builder, so any field the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListCostCategoryResourceAssociationsRequest =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCostCategoryResourceAssociationsRequest(")
        append("costCategoryArn=$costCategoryArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = costCategoryArn?.hashCode() ?: 0
        // A null maxResults and a maxResults of 0 hash the same, though equals treats them as
        // different. For example, with only maxResults = 5 set, the hash goes 0, then 31 * 0 + 5 =
        // 5, then 31 * 5 + 0 = 155.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison: an instance of another class is never equal, even with matching
        // fields.
        if (other == null || this::class != other::class) return false

        other as ListCostCategoryResourceAssociationsRequest

        if (costCategoryArn != other.costCategoryArn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListCostCategoryResourceAssociationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the Cost Category that you want to retrieve resource associations for.
         */
        public var costCategoryArn: String? = null

        /**
         * The number of entries a paginated response contains.
         */
        public var maxResults: Int? = null

        /**
         * The token to retrieve the next set of results.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListCostCategoryResourceAssociationsRequest) : this() {
            this.costCategoryArn = x.costCategoryArn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCostCategoryResourceAssociationsRequest = ListCostCategoryResourceAssociationsRequest(this)

        // Returns the builder unchanged. No field here is filled in or checked.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
