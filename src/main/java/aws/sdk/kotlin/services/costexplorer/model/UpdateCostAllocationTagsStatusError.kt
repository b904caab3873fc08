/*
 * Reports why one tag key could not have its cost allocation status updated, with an error code, a
 * message and the affected tag key. A Builder collects these, and build() hands it to the private
 * constructor, which copies each value into a read-only property. copy begins from the current
 * values, so a block can change one field and keep the rest. equals, hashCode and toString all
 * cover the three fields in the same order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateCostAllocationTagsStatusError private constructor(builder: Builder) {
    public val code: String? = builder.code
    public val message: String? = builder.message
    public val tagKey: String? = builder.tagKey

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateCostAllocationTagsStatusError = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateCostAllocationTagsStatusError(")
        append("code=$code,")
        append("message=$message,")
        append("tagKey=$tagKey")
        append(")")
    }

    /**
     * Code, then message, then tag key are folded with multiplier 31; with all three null the
     * result is 0.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (tagKey?.hashCode() ?: 0)
        return result
    }

    /**
     * Two errors match only if code, message and tag key are all equal, nulls included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateCostAllocationTagsStatusError

        if (code != other.code) return false
        if (message != other.message) return false
        if (tagKey != other.tagKey) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateCostAllocationTagsStatusError = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: String? = null
        public var message: String? = null
        public var tagKey: String? = null

        @PublishedApi
        internal constructor()
        // Copies all three values so that copy with an empty block reproduces this error.
        @PublishedApi
        internal constructor(x: UpdateCostAllocationTagsStatusError) : this() {
            this.code = x.code
            this.message = x.message
            this.tagKey = x.tagKey
        }

        @PublishedApi
        internal fun build(): UpdateCostAllocationTagsStatusError = UpdateCostAllocationTagsStatusError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
