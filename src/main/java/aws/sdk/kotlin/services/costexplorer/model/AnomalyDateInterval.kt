/*
 * Holds an anomaly date range with a required startDate and an optional endDate, built through a
 * DSL Builder.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AnomalyDateInterval private constructor(builder: Builder) {
    public val endDate: String? = builder.endDate
    /**
     * build throws IllegalArgumentException with the message shown when startDate was never set.
     * This is the only check the class makes.
     */
    public val startDate: String = requireNotNull(builder.startDate) { "A non-null value must be provided for startDate" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AnomalyDateInterval = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AnomalyDateInterval(")
        append("endDate=$endDate,")
        append("startDate=$startDate")
        append(")")
    }

    override fun hashCode(): Int {
        var result = endDate?.hashCode() ?: 0
        // startDate is non-null after construction, so it is hashed directly. With endDate null,
        // as in Example.kt, the hash is just startDate.hashCode().
        result = 31 * result + startDate.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AnomalyDateInterval

        if (endDate != other.endDate) return false
        if (startDate != other.startDate) return false

        return true
    }

    /**
     * The builder starts out holding this instance's startDate, so copy can fail the check only if
     * block sets startDate to null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AnomalyDateInterval = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endDate: String? = null
        public var startDate: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AnomalyDateInterval) : this() {
            this.endDate = x.endDate
            this.startDate = x.startDate
        }

        @PublishedApi
        internal fun build(): AnomalyDateInterval = AnomalyDateInterval(this)

        // Fills a missing startDate with an empty string so that a later build passes the non-null
        // check instead of throwing; endDate stays null.
        internal fun correctErrors(): Builder = apply {
            if (startDate == null) startDate = ""
        }
    }
}
