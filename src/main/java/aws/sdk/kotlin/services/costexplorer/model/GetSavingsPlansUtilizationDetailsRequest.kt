/*
 * Holds the input for a Savings Plans utilization details query as an immutable value that is
 * filled in through a mutable Builder. A caller writes GetSavingsPlansUtilizationDetailsRequest {
 * ... }, which runs the block on a fresh Builder and hands it to the private constructor. That
 * constructor reads each of the six builder fields once into a val, so later changes to the
 * builder do not reach the request. copy seeds a new Builder from an existing request, so edits
 * made in its block apply only to the new object. equals, hashCode and toString all walk the same
 * six fields in the same order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSavingsPlansUtilizationDetailsRequest private constructor(builder: Builder) {
    public val dataType: List<SavingsPlansDataType>? = builder.dataType
    public val filter: Expression? = builder.filter
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val sortBy: SortDefinition? = builder.sortBy
    public val timePeriod: DateInterval? = builder.timePeriod

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSavingsPlansUtilizationDetailsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSavingsPlansUtilizationDetailsRequest(")
        append("dataType=$dataType,")
        append("filter=$filter,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("sortBy=$sortBy,")
        append("timePeriod=$timePeriod")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields left to right as 31 * result + hash, with a null field counting as 0. A
        // request with every field null hashes to 0, and a large result wraps around silently, as
        // Int arithmetic does.
        var result = dataType?.hashCode() ?: 0
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31 * result + (timePeriod?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes instead of using is, so only another instance of exactly this
        // class can be equal.
        if (other == null || this::class != other::class) return false
        other as GetSavingsPlansUtilizationDetailsRequest
        if (dataType != other.dataType) return false
        if (filter != other.filter) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (sortBy != other.sortBy) return false
        if (timePeriod != other.timePeriod) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetSavingsPlansUtilizationDetailsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataType: List<SavingsPlansDataType>? = null
        public var filter: Expression? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var sortBy: SortDefinition? = null
        public var timePeriod: DateInterval? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSavingsPlansUtilizationDetailsRequest) : this() {
            this.dataType = x.dataType
            this.filter = x.filter
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sortBy = x.sortBy
            this.timePeriod = x.timePeriod
        }

        @PublishedApi
        internal fun build(): GetSavingsPlansUtilizationDetailsRequest = GetSavingsPlansUtilizationDetailsRequest(this)

        // Returns the builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
