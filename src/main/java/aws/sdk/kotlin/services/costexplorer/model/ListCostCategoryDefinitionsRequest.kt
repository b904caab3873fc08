package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 *
 * @param effectiveOn The date when the **Cost Category** was effective.
 * @param maxResults The number of entries a paginated response contains.
 * @param nextToken The token to retrieve the next set of results.
 * @param supportedResourceTypes The resource types to filter the returned Cost Categories by.
 */
public class ListCostCategoryDefinitionsRequest private constructor(builder: Builder) {
    /**
     * Values are read from the builder once, here, so changing the builder after build() does not
     * change this instance.
     */
    public val effectiveOn: String? = builder.effectiveOn

    public val maxResults: Int? = builder.maxResults

    public val nextToken: String? = builder.nextToken

    public val supportedResourceTypes: List<String>? = builder.supportedResourceTypes

    /**
     * Construct an instance of [ListCostCategoryDefinitionsRequest]
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCostCategoryDefinitionsRequest =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCostCategoryDefinitionsRequest(")
        append("effectiveOn=$effectiveOn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("supportedResourceTypes=$supportedResourceTypes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = effectiveOn?.hashCode() ?: 0
        // A null maxResults hashes as 0, the same as an explicit 0. equals still tells the two
        // apart. With every field null the hash is 0.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (supportedResourceTypes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance never equals an object of any other
        // class.
        if (other == null || this::class != other::class) return false

        other as ListCostCategoryDefinitionsRequest

        if (effectiveOn != other.effectiveOn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (supportedResourceTypes != other.supportedResourceTypes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListCostCategoryDefinitionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The date when the **Cost Category** was effective.
         */
        public var effectiveOn: String? = null

        /**
         * The number of entries a paginated response contains.
         */
        public var maxResults: Int? = null

        /**
         * The token to retrieve the next set of results.
         */
        public var nextToken: String? = null

        /**
         * The resource types to filter the returned Cost Categories by.
         */
        public var supportedResourceTypes: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListCostCategoryDefinitionsRequest) : this() {
            this.effectiveOn = x.effectiveOn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            // Assigns the same list reference, so a copy shares supportedResourceTypes with its
            // source unless the block replaces it.
            this.supportedResourceTypes = x.supportedResourceTypes
        }

        @PublishedApi
        internal fun build(): ListCostCategoryDefinitionsRequest = ListCostCategoryDefinitionsRequest(this)

        // Returns the builder unchanged. No field here is given a default or checked.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
