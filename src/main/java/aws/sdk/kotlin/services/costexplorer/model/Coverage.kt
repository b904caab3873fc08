/*
 * Wraps one optional coverage percentage, kept as a String, in an immutable value built from a
 * Builder via invoke or copy. equals and hashCode depend on that single field only.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Coverage private constructor(builder: Builder) {
    public val coveragePercentage: String? = builder.coveragePercentage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Coverage = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Coverage(")
        append("coveragePercentage=$coveragePercentage")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field no 31 multiplier is applied: the hash is the string's own hash, or 0
        // when the percentage is null.
        var result = coveragePercentage?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Coverage

        if (coveragePercentage != other.coveragePercentage) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Coverage = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var coveragePercentage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Coverage) : this() {
            this.coveragePercentage = x.coveragePercentage
        }

        @PublishedApi
        internal fun build(): Coverage = Coverage(this)

        // Returns the Builder unchanged; no field here gets a default, so a null
        // coveragePercentage passes through to build().
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
