/*
 * Holds an optional list of ResultByTime entries and an optional total as an immutable value. It
 * is made by configuring a Builder in a lambda and passing that Builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCostForecastResponse private constructor(builder: Builder) {
    public val resultsByTime: List<ResultByTime>? = builder.resultsByTime
    public val total: MetricValue? = builder.total

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCostForecastResponse = Builder().apply(block).build()
    }

    /**
     * With nothing set this yields GetCostForecastResponse(resultsByTime=null,total=null). A set
     * list prints through its own toString.
     */
    override fun toString(): String = buildString {
        append("GetCostForecastResponse(")
        append("resultsByTime=$resultsByTime,")
        append("total=$total")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resultsByTime?.hashCode() ?: 0
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCostForecastResponse

        // Lists compare element by element in order, so the same results in a different order make
        // the responses unequal.
        if (resultsByTime != other.resultsByTime) return false
        if (total != other.total) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetCostForecastResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resultsByTime: List<ResultByTime>? = null
        public var total: MetricValue? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCostForecastResponse) : this() {
            this.resultsByTime = x.resultsByTime
            this.total = x.total
        }

        @PublishedApi
        internal fun build(): GetCostForecastResponse = GetCostForecastResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
