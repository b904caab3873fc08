/*
 * Wraps the single resource ARN that a list-tags request sends, built once from a Builder block
 * and read-only afterwards. With only one field, its hash is that field's hash, and equality is
 * that field's equality.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsForResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsForResourceRequest(")
        append("resourceArn=$resourceArn")
        append(")")
    }

    /**
     * A null ARN hashes to 0; otherwise the string's own hash is returned unchanged.
     */
    override fun hashCode(): Int = resourceArn?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourceRequest

        if (resourceArn != other.resourceArn) return false

        return true
    }

    /**
     * copy { resourceArn = "x" } swaps in a new ARN. copy { } builds an equal but separate
     * instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListTagsForResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()
        // Loads the builder from an existing request so that copy starts from its current ARN.
        @PublishedApi
        internal constructor(x: ListTagsForResourceRequest) : this() {
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
