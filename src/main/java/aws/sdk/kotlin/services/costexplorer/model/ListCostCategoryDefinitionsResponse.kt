package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 *
 * @param costCategoryReferences References to the Cost Categories in this page of results.
 * @param nextToken The token that's needed to retrieve the next set of results.
 */
public class ListCostCategoryDefinitionsResponse private constructor(builder: Builder) {
    /**
     * Read once from the builder at construction, so later builder edits do not reach this
     * instance.
     */
    public val costCategoryReferences: List<CostCategoryReference>? = builder.costCategoryReferences

    public val nextToken: String? = builder.nextToken

    /**
     * Construct an instance of [ListCostCategoryDefinitionsResponse]
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCostCategoryDefinitionsResponse =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCostCategoryDefinitionsResponse(")
        append("costCategoryReferences=$costCategoryReferences,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = costCategoryReferences?.hashCode() ?: 0
        // Each step multiplies the running hash by 31 and adds the next field's hash. With both
        // fields null the result is 0.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCostCategoryDefinitionsResponse

        if (costCategoryReferences != other.costCategoryReferences) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Fields the block leaves alone keep their references, so the copy shares the
     * costCategoryReferences list with this instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListCostCategoryDefinitionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * References to the Cost Categories in this page of results.
         */
        public var costCategoryReferences: List<CostCategoryReference>? = null

        /**
         * The token that's needed to retrieve the next set of results.
         */
        public var nextToken: String? = null

        // The public inline copy calls these members from callers' code, so @PublishedApi is
        // required.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListCostCategoryDefinitionsResponse) : this() {
            this.costCategoryReferences = x.costCategoryReferences
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCostCategoryDefinitionsResponse = ListCostCategoryDefinitionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
