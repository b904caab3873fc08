/*
 * Holds one page of tag results: the tags list, returnSize, totalSize and a nextPageToken for the
 * following page. The companion invoke builds it from a block applied to a fresh Builder, and the
 * private constructor copies the four builder fields into vals. copy starts from this response's
 * values, and equals and hashCode both cover all four fields.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTagsResponse private constructor(builder: Builder) {
    public val nextPageToken: String? = builder.nextPageToken
    public val returnSize: Int? = builder.returnSize
    public val tags: List<String>? = builder.tags
    public val totalSize: Int? = builder.totalSize

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTagsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTagsResponse(")
        append("nextPageToken=$nextPageToken,")
        append("returnSize=$returnSize,")
        append("tags=$tags,")
        append("totalSize=$totalSize")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the four fields as 31 * result + hash, with null counting as 0. With nextPageToken
        // null, returnSize 2, tags null and totalSize 5, the result is ((0 * 31 + 2) * 31 + 0) *
        // 31 + 5 = 1927.
        var result = nextPageToken?.hashCode() ?: 0
        result = 31 * result + (returnSize?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (totalSize?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTagsResponse

        if (nextPageToken != other.nextPageToken) return false
        if (returnSize != other.returnSize) return false
        // The tags lists are equal only if they hold the same strings in the same order.
        if (tags != other.tags) return false
        if (totalSize != other.totalSize) return false

        return true
    }

    /**
     * The default empty block makes copy() return an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetTagsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextPageToken: String? = null
        public var returnSize: Int? = null
        public var tags: List<String>? = null
        public var totalSize: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTagsResponse) : this() {
            this.nextPageToken = x.nextPageToken
            this.returnSize = x.returnSize
            this.tags = x.tags
            this.totalSize = x.totalSize
        }

        @PublishedApi
        internal fun build(): GetTagsResponse = GetTagsResponse(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
