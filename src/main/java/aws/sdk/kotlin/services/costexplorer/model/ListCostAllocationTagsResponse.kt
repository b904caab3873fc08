/*
 * Holds one page of cost allocation tag status entries together with a token for asking for the
 * next page, as an immutable value filled in through a mutable Builder. Both the companion invoke
 * and copy run the caller's block on a Builder and then call build, and the private constructor
 * snapshots each builder field into a read-only property at that moment. toString, hashCode and
 * equals all cover both fields.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCostAllocationTagsResponse private constructor(builder: Builder) {
    public val costAllocationTags: List<CostAllocationTagStatusEntry>? = builder.costAllocationTags
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCostAllocationTagsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCostAllocationTagsResponse(")
        append("costAllocationTags=$costAllocationTags,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = costAllocationTags?.hashCode() ?: 0
        // A null field hashes as 0, so with both fields null the result is 31 * 0 + 0 = 0.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCostAllocationTagsResponse

        if (costAllocationTags != other.costAllocationTags) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The block runs on a Builder already loaded with this value's fields, so it only needs to set
     * what changes. The original object is left as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListCostAllocationTagsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var costAllocationTags: List<CostAllocationTagStatusEntry>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListCostAllocationTagsResponse) : this() {
            this.costAllocationTags = x.costAllocationTags
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCostAllocationTagsResponse = ListCostAllocationTagsResponse(this)

        // Returns the same builder with no field adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
