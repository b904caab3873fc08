/*
 * Carries the result of a Savings Plans utilization details query: a list of per-plan details, a
 * total, the time period and a nextToken. It is built like the other model types here: the
 * companion invoke runs a block on a fresh Builder, and build passes that Builder to the private
 * constructor, which copies its four fields into vals. copy starts from a Builder seeded with this
 * response's values. equals and hashCode cover exactly the four fields, so two responses with the
 * same values compare equal even when they are separate objects.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSavingsPlansUtilizationDetailsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val savingsPlansUtilizationDetails: List<SavingsPlansUtilizationDetail>? = builder.savingsPlansUtilizationDetails
    public val timePeriod: DateInterval? = builder.timePeriod
    public val total: SavingsPlansUtilizationAggregates? = builder.total

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSavingsPlansUtilizationDetailsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSavingsPlansUtilizationDetailsResponse(")
        append("nextToken=$nextToken,")
        append("savingsPlansUtilizationDetails=$savingsPlansUtilizationDetails,")
        append("timePeriod=$timePeriod,")
        append("total=$total")
        append(")")
    }

    override fun hashCode(): Int {
        // With four fields the hash is ((a * 31 + b) * 31 + c) * 31 + d, where a null field counts
        // as 0. If only total is set and its hash is 7, the result is 7.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (savingsPlansUtilizationDetails?.hashCode() ?: 0)
        result = 31 * result + (timePeriod?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly; a null or any other type returns false before the cast
        // below.
        if (other == null || this::class != other::class) return false
        other as GetSavingsPlansUtilizationDetailsResponse
        if (nextToken != other.nextToken) return false
        if (savingsPlansUtilizationDetails != other.savingsPlansUtilizationDetails) return false
        if (timePeriod != other.timePeriod) return false
        if (total != other.total) return false
        return true
    }

    /**
     * Calling copy with no block gives a new object that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetSavingsPlansUtilizationDetailsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var savingsPlansUtilizationDetails: List<SavingsPlansUtilizationDetail>? = null
        public var timePeriod: DateInterval? = null
        public var total: SavingsPlansUtilizationAggregates? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSavingsPlansUtilizationDetailsResponse) : this() {
            this.nextToken = x.nextToken
            this.savingsPlansUtilizationDetails = x.savingsPlansUtilizationDetails
            this.timePeriod = x.timePeriod
            this.total = x.total
        }

        @PublishedApi
        internal fun build(): GetSavingsPlansUtilizationDetailsResponse = GetSavingsPlansUtilizationDetailsResponse(this)

        // Returns the builder as it is, with no field altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
