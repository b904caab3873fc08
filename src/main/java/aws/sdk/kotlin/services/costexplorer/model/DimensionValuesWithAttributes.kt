/*
 * Pairs a string value with a string-to-string attribute map in an immutable object. It is only
 * created through Builder, either fresh via the companion invoke or seeded from an existing
 * instance via copy. Fields keep the references the builder held and do not copy the map.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DimensionValuesWithAttributes private constructor(builder: Builder) {
    public val attributes: Map<String, String>? = builder.attributes
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DimensionValuesWithAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DimensionValuesWithAttributes(")
        append("attributes=$attributes,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = attributes?.hashCode() ?: 0
        // Combines as 31 times the attributes hash plus the value hash. With attributes null and
        // value hashing to 5, the result is 31*0+5 = 5.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares both fields with ==, so two null
        // maps count as equal.
        if (other == null || this::class != other::class) return false

        other as DimensionValuesWithAttributes

        if (attributes != other.attributes) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DimensionValuesWithAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: Map<String, String>? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DimensionValuesWithAttributes) : this() {
            this.attributes = x.attributes
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): DimensionValuesWithAttributes = DimensionValuesWithAttributes(this)

        internal fun correctErrors(): Builder = this
    }
}
