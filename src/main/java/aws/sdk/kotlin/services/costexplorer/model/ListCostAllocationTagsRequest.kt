/*
 * Holds the parameters for listing cost allocation tags: a page size, a nextToken, an optional
 * status and type filter, and an optional list of tag keys. A caller builds it by applying a block
 * to a fresh Builder through the companion invoke, and the private constructor copies the five
 * fields into vals. copy starts from an existing request, so the next page can be requested by
 * changing only nextToken. equals, hashCode and toString cover all five fields in the same order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCostAllocationTagsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val status: CostAllocationTagStatus? = builder.status
    public val tagKeys: List<String>? = builder.tagKeys
    public val type: CostAllocationTagType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCostAllocationTagsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCostAllocationTagsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("status=$status,")
        append("tagKeys=$tagKeys,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the Int value itself, which equals Int.hashCode, and 0 for null. With maxResults 5
        // and every other field null, the result is 5 * 31 * 31 * 31 * 31 = 4617605.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCostAllocationTagsRequest

        // Compares the Int? values directly, so a null and a value of 0 count as different.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (status != other.status) return false
        if (tagKeys != other.tagKeys) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListCostAllocationTagsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var status: CostAllocationTagStatus? = null
        public var tagKeys: List<String>? = null
        public var type: CostAllocationTagType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListCostAllocationTagsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.status = x.status
            this.tagKeys = x.tagKeys
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ListCostAllocationTagsRequest = ListCostAllocationTagsRequest(this)

        // Returns the builder with every field left as set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
