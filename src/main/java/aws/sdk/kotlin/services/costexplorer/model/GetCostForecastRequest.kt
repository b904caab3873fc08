/*
 * Holds the four optional inputs of a cost forecast request as an immutable value. Callers pass a
 * lambda to the companion invoke or to copy, and the lambda sets fields on a mutable Builder.
 * build then passes that Builder to the private constructor, which reads each field once.
 * Equality, hashing and toString cover all four fields, so two requests with the same settings
 * compare equal.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCostForecastRequest private constructor(builder: Builder) {
    public val filter: Expression? = builder.filter
    public val granularity: Granularity? = builder.granularity
    public val metric: String? = builder.metric
    public val timePeriod: DateInterval? = builder.timePeriod

    public companion object {
        /**
         * Runs the block on a fresh Builder whose fields start null. Nothing is checked, so any
         * field left unset stays null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetCostForecastRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCostForecastRequest(")
        append("filter=$filter,")
        append("granularity=$granularity,")
        append("metric=$metric,")
        append("timePeriod=$timePeriod")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the filter hash and folds in each later field as 31 * result + hash, with
        // null counting as 0. With only metric set to a value hashing to h, the steps give 0, 0,
        // h, then 31 * h, and Int overflow wraps silently.
        var result = filter?.hashCode() ?: 0
        result = 31 * result + (granularity?.hashCode() ?: 0)
        result = 31 * result + (metric?.hashCode() ?: 0)
        result = 31 * result + (timePeriod?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCostForecastRequest

        if (filter != other.filter) return false
        if (granularity != other.granularity) return false
        if (metric != other.metric) return false
        if (timePeriod != other.timePeriod) return false

        return true
    }

    /**
     * Starts a Builder from this request's current values, so the block only needs to set what
     * changes. The original is untouched because its properties are read-only.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetCostForecastRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filter: Expression? = null
        public var granularity: Granularity? = null
        public var metric: String? = null
        public var timePeriod: DateInterval? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCostForecastRequest) : this() {
            this.filter = x.filter
            this.granularity = x.granularity
            this.metric = x.metric
            this.timePeriod = x.timePeriod
        }

        @PublishedApi
        internal fun build(): GetCostForecastRequest = GetCostForecastRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
