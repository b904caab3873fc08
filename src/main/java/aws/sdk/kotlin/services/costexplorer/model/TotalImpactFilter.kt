/*
 * Holds a numeric range as optional start and end values for filtering by total impact. Values are
 * set on the Builder and frozen by build() into read-only properties. equals, hashCode and
 * toString cover both bounds.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TotalImpactFilter private constructor(builder: Builder) {
    public val endValue: Double? = builder.endValue
    public val startValue: Double? = builder.startValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TotalImpactFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TotalImpactFilter(")
        append("endValue=$endValue,")
        append("startValue=$startValue")
        append(")")
    }

    /**
     * endValue's hash is taken first, so swapping the two bounds generally changes the result.
     */
    override fun hashCode(): Int {
        var result = endValue?.hashCode() ?: 0
        result = 31 * result + (startValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TotalImpactFilter

        if (endValue != other.endValue) return false
        if (startValue != other.startValue) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): TotalImpactFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endValue: Double? = null
        public var startValue: Double? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: TotalImpactFilter) : this() {
            this.endValue = x.endValue
            this.startValue = x.startValue
        }

        // Accepts the two bounds as given; no relation between start and end is enforced here, and
        // either may be null.
        @PublishedApi
        internal fun build(): TotalImpactFilter = TotalImpactFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
