/*
 * Describes how data is sorted with a required key and an optional SortOrder, held in an immutable
 * value that is built through a DSL builder. The companion invoke and copy both fill a Builder and
 * call build, and the private constructor rejects a missing key. Equality and hashing combine key
 * and sortOrder. correctErrors substitutes an empty key so that building does not fail.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The rules that are used to sort the data.
 * @param key The key that's used to sort the data.
 * @param sortOrder The order that's used to sort the data.
 */
public class SortDefinition private constructor(builder: Builder) {
    /**
     * When build runs with key unset, requireNotNull throws IllegalArgumentException with this
     * message, so every instance holds a non-null key.
     */
    public val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val sortOrder: aws.sdk.kotlin.services.costexplorer.model.SortOrder? = builder.sortOrder

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.costexplorer.model.SortDefinition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SortDefinition(")
        append("key=$key,")
        append("sortOrder=$sortOrder")
        append(")")
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // The hash folds key and then sortOrder with a multiplier of 31, and a null order counts
        // as 0. For example, a key hash h with a null order gives 31*h.
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.costexplorer.model.SortDefinition

        if (key != other.key) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    /**
     * Because copy starts from this instance's key, the copied builder passes the non-null check
     * unless the block sets key back to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.costexplorer.model.SortDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var sortOrder: aws.sdk.kotlin.services.costexplorer.model.SortOrder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.costexplorer.model.SortDefinition) : this() {
            this.key = x.key
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.costexplorer.model.SortDefinition = SortDefinition(this)

        internal fun correctErrors(): Builder {
            // A missing key is filled with an empty string so that a later build passes the
            // requireNotNull check instead of throwing. An unset sortOrder stays null.
            if (key == null) key = ""
            return this
        }
    }
}
