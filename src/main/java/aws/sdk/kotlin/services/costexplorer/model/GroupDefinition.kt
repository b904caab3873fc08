/*
 * Describes how results are grouped, as a key string together with a GroupDefinitionType. It is
 * built by applying a block to a fresh Builder, whose two fields the private constructor copies
 * into vals. equals and hashCode use only key and type, and copy starts from the current values.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GroupDefinition private constructor(builder: Builder) {
    public val key: String? = builder.key
    /**
     * GroupDefinitionType.fromValue always returns SdkUnknown, so equality on type comes down to
     * the wrapped string.
     */
    public val type: GroupDefinitionType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GroupDefinition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GroupDefinition(")
        append("key=$key,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // With key hashing to k and type null, the result is 31 * k.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match only; subclasses and null return false.
        if (other == null || this::class != other::class) return false

        other as GroupDefinition

        if (key != other.key) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GroupDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var type: GroupDefinitionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GroupDefinition) : this() {
            // Both fields are taken as they are, so a copy starts equal to the source.
            this.key = x.key
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): GroupDefinition = GroupDefinition(this)

        internal fun correctErrors(): Builder = this
    }
}
