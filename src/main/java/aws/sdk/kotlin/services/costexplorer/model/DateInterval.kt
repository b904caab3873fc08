/*
 * Holds a required start and end, as strings, in an immutable value built from a Builder. build()
 * fails with an IllegalArgumentException from requireNotNull if either field is still null, so
 * both must be set in the invoke or copy block.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DateInterval private constructor(builder: Builder) {
    /**
     * end is checked before start, so when both are missing the message names end.
     */
    public val end: String = requireNotNull(builder.end) { "A non-null value must be provided for end" }
    public val start: String = requireNotNull(builder.start) { "A non-null value must be provided for start" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DateInterval = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DateInterval(")
        append("end=$end,")
        append("start=$start")
        append(")")
    }

    override fun hashCode(): Int {
        // Both fields are non-null here, so no null fallback is needed.
        var result = end.hashCode()
        result = 31 * result + start.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DateInterval

        if (end != other.end) return false
        if (start != other.start) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DateInterval = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var end: String? = null
        public var start: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DateInterval) : this() {
            this.end = x.end
            this.start = x.start
        }

        @PublishedApi
        internal fun build(): DateInterval = DateInterval(this)

        // Replaces a null end or start with an empty string, so calling build() after this no
        // longer throws.
        internal fun correctErrors(): Builder {
            if (end == null) end = ""
            if (start == null) start = ""
            return this
        }
    }
}
