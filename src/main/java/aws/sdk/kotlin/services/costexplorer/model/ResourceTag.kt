/*
 * Key/value tag where both parts are required. The primary constructor runs requireNotNull on each
 * Builder field, so build() throws IllegalArgumentException with the given message if either is
 * still null. Because both fields are non-null, hashCode and equals skip the null handling the
 * other models use.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceTag private constructor(builder: Builder) {
    /**
     * Checked before value, so a builder missing both reports the key message first.
     */
    public val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceTag = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceTag(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceTag

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ResourceTag = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceTag) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): ResourceTag = ResourceTag(this)

        // Fills any missing key or value with an empty string so that a following build() passes
        // both null checks instead of throwing.
        internal fun correctErrors(): Builder {
            if (key == null) key = ""
            if (value == null) value = ""
            return this
        }
    }
}
