/*
 * Holds the list of resource tags that a list-tags call returns, as an immutable value. It is
 * built from a Builder block through the companion invoke or copy. A null list and an empty list
 * are distinct states: they render differently in toString and compare unequal.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsForResourceResponse private constructor(builder: Builder) {
    public val resourceTags: List<ResourceTag>? = builder.resourceTags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsForResourceResponse(")
        append("resourceTags=$resourceTags")
        append(")")
    }

    /**
     * A null list hashes to 0. An empty list hashes to 1 under the standard List hash, so the two
     * states hash differently.
     */
    override fun hashCode(): Int = resourceTags?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourceResponse

        // Tags are compared pairwise in list order.
        if (resourceTags != other.resourceTags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListTagsForResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceTags: List<ResourceTag>? = null

        @PublishedApi
        internal constructor()
        // Seeds the builder from an existing response so that copy keeps the current tags.
        @PublishedApi
        internal constructor(x: ListTagsForResourceResponse) : this() {
            this.resourceTags = x.resourceTags
        }

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
