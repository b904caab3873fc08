/*
 * Single optional dimensionValue string wrapped as a value object, built through the companion
 * invoke or copy into Builder.build. Its hash is that string's hash or 0. Two instances are equal
 * exactly when their dimensionValue strings are equal or both null.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RootCause private constructor(builder: Builder) {
    public val dimensionValue: String? = builder.dimensionValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RootCause = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RootCause(")
        append("dimensionValue=$dimensionValue")
        append(")")
    }

    /**
     * Matches the 31-fold used by the multi-field models, since a single field needs no folding.
     */
    override fun hashCode(): Int = dimensionValue?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RootCause

        if (dimensionValue != other.dimensionValue) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RootCause = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dimensionValue: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RootCause) : this() {
            this.dimensionValue = x.dimensionValue
        }

        @PublishedApi
        internal fun build(): RootCause = RootCause(this)

        internal fun correctErrors(): Builder = this
    }
}
