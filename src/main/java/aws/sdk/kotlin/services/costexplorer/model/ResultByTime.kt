/*
 * Result for one time period: an estimated flag, the period itself, a list of Group entries and a
 * total map from a string key to MetricValue. All four fields are nullable, so a Builder with
 * nothing set still builds. Companion invoke and copy both go through Builder.build. equals,
 * hashCode and toString walk the fields in declaration order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResultByTime private constructor(builder: Builder) {
    /**
     * Nullable Boolean, so absent, true and false are three distinct states; null and false differ
     * both in equals and in the hash.
     */
    public val estimated: Boolean? = builder.estimated
    public val groups: List<Group>? = builder.groups
    public val timePeriod: DateInterval? = builder.timePeriod
    public val total: Map<String, MetricValue>? = builder.total

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResultByTime = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResultByTime(")
        append("estimated=$estimated,")
        append("groups=$groups,")
        append("timePeriod=$timePeriod,")
        append("total=$total")
        append(")")
    }

    override fun hashCode(): Int {
        var result = estimated?.hashCode() ?: 0
        result = 31 * result + (groups?.hashCode() ?: 0)
        result = 31 * result + (timePeriod?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResultByTime

        if (estimated != other.estimated) return false
        // List and map comparison is structural, so element order in groups matters while entry
        // order in total does not.
        if (groups != other.groups) return false
        if (timePeriod != other.timePeriod) return false
        if (total != other.total) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ResultByTime = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var estimated: Boolean? = null
        public var groups: List<Group>? = null
        public var timePeriod: DateInterval? = null
        public var total: Map<String, MetricValue>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResultByTime) : this() {
            this.estimated = x.estimated
            this.groups = x.groups
            this.timePeriod = x.timePeriod
            this.total = x.total
        }

        @PublishedApi
        internal fun build(): ResultByTime = ResultByTime(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
