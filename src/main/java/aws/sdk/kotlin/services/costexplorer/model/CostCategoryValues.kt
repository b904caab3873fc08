/*
 * Holds an immutable key, match-option list and value list, filled from a mutable Builder. Callers
 * build through the companion invoke or derive a variant with copy, and both run a DSL block
 * against a Builder and then call build(). equals, hashCode and toString cover all three fields,
 * and each field may be null.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CostCategoryValues private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val matchOptions: List<MatchOption>? = builder.matchOptions
    public val values: List<String>? = builder.values

    public companion object {
        /**
         * Starts from an empty Builder, so any field the block leaves unset is null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): CostCategoryValues = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CostCategoryValues(")
        append("key=$key,")
        append("matchOptions=$matchOptions,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines field hashes as result = 31 * result + h, with null counting as 0, so all-null
        // gives 0 and setting only values gives values.hashCode().
        var result = key?.hashCode() ?: 0
        result = 31 * result + (matchOptions?.hashCode() ?: 0)
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CostCategoryValues

        if (key != other.key) return false
        if (matchOptions != other.matchOptions) return false
        if (values != other.values) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CostCategoryValues = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var matchOptions: List<MatchOption>? = null
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CostCategoryValues) : this() {
            this.key = x.key
            this.matchOptions = x.matchOptions
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): CostCategoryValues = CostCategoryValues(this)

        internal fun correctErrors(): Builder = this
    }
}
