/*
 * Holds the result of a Savings Plans utilization query as an immutable value: a per-period list
 * and an overall aggregate, both nullable. Instances come only from the nested Builder, either
 * fresh through the companion invoke or seeded from an existing response by copy. Build hands the
 * builder to the private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The builder's fields are read once here, so reassigning them after build does not change this
 * object.
 */
public class GetSavingsPlansUtilizationResponse private constructor(builder: Builder) {
    public val savingsPlansUtilizationsByTime: List<aws.sdk.kotlin.services.costexplorer.model.SavingsPlansUtilizationByTime>? = builder.savingsPlansUtilizationsByTime
    public val total: aws.sdk.kotlin.services.costexplorer.model.SavingsPlansUtilizationAggregates? = builder.total

    override fun toString(): String = buildString {
        append("GetSavingsPlansUtilizationResponse(")
        append("savingsPlansUtilizationsByTime=$savingsPlansUtilizationsByTime,")
        append("total=$total")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines both fields with the multiplier 31, counting null as 0; with both null the
        // result is 31 * 0 + 0 = 0.
        var result = savingsPlansUtilizationsByTime?.hashCode() ?: 0
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another GetSavingsPlansUtilizationResponse can
        // be equal.
        if (other == null || this::class != other::class) return false

        other as GetSavingsPlansUtilizationResponse

        // List equality is element by element and in order.
        if (savingsPlansUtilizationsByTime != other.savingsPlansUtilizationsByTime) return false
        if (total != other.total) return false

        return true
    }

    /**
     * With the default empty block this yields an equal but distinct instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetSavingsPlansUtilizationResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetSavingsPlansUtilizationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The Savings Plans utilization, grouped by time.
         */
        public var savingsPlansUtilizationsByTime: List<aws.sdk.kotlin.services.costexplorer.model.SavingsPlansUtilizationByTime>? = null

        /**
         * The total Savings Plans utilization, regardless of time.
         */
        public var total: aws.sdk.kotlin.services.costexplorer.model.SavingsPlansUtilizationAggregates? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetSavingsPlansUtilizationResponse) : this() {
            this.savingsPlansUtilizationsByTime = x.savingsPlansUtilizationsByTime
            this.total = x.total
        }

        @PublishedApi
        internal fun build(): GetSavingsPlansUtilizationResponse = GetSavingsPlansUtilizationResponse(this)

        /**
         * Builds the aggregate through its companion invoke and replaces any total already set.
         */
        public fun total(block: SavingsPlansUtilizationAggregates.Builder.() -> Unit) {
            this.total = awsSdkKotlinServicesCostexplorerModelSavingsPlansUtilizationAggregatesDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion reference used by the nested DSL builder function
private val awsSdkKotlinServicesCostexplorerModelSavingsPlansUtilizationAggregatesDslBuilderRef = aws.sdk.kotlin.services.costexplorer.model.SavingsPlansUtilizationAggregates
