package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Built only through Builder; each property holds what the builder had when build ran, and unset
 * ones stay null.
 */
public class GetSavingsPlansUtilizationRequest private constructor(builder: Builder) {
    public val filter: aws.sdk.kotlin.services.costexplorer.model.Expression? = builder.filter
    public val granularity: aws.sdk.kotlin.services.costexplorer.model.Granularity? = builder.granularity
    public val sortBy: aws.sdk.kotlin.services.costexplorer.model.SortDefinition? = builder.sortBy
    public val timePeriod: aws.sdk.kotlin.services.costexplorer.model.DateInterval? = builder.timePeriod

    override fun toString(): String = buildString {
        append("GetSavingsPlansUtilizationRequest(")
        append("filter=$filter,")
        append("granularity=$granularity,")
        append("sortBy=$sortBy,")
        append("timePeriod=$timePeriod")
        append(")")
    }

    /**
     * Null fields count as 0; the 31 multiplier makes field order matter, matching the
     * field-by-field check in equals.
     */
    override fun hashCode(): Int {
        var result = filter?.hashCode() ?: 0
        result = 31 * result + (granularity?.hashCode() ?: 0)
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31 * result + (timePeriod?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so only another instance of this class can be equal.
        if (other == null || this::class != other::class) return false

        other as GetSavingsPlansUtilizationRequest

        if (filter != other.filter) return false
        if (granularity != other.granularity) return false
        if (sortBy != other.sortBy) return false
        if (timePeriod != other.timePeriod) return false

        return true
    }

    /**
     * Starts a builder from this instance's fields, so anything the block leaves alone keeps its
     * current value. The original is not changed, and nested values are shared, not copied. An
     * empty block yields an equal copy.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetSavingsPlansUtilizationRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetSavingsPlansUtilizationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * An [Expression] object used to filter the Savings Plans utilization data.
         *
         * * `And` and `Or` are logical operations used to combine multiple dimensions and tags into a single filter set.
         *
         * * `Dimensions` or `Tags`
         *
         * * `Values` - a collection of values that are used in a filter.
         *
         * <note>
         *  Be aware that the various features of `Expression` available depend on the API operation.
         * </note>
         */
        public var filter: aws.sdk.kotlin.services.costexplorer.model.Expression? = null

        /**
         * The granularity of the Amazon Web Services utilization data for Savings Plans.
         */
        public var granularity: aws.sdk.kotlin.services.costexplorer.model.Granularity? = null

        /**
         * The value by which you want to sort the data.
         */
        public var sortBy: aws.sdk.kotlin.services.costexplorer.model.SortDefinition? = null

        /**
         * Sets the start and end dates for retrieving Savings Plans utilization. The start date is inclusive,
         * but the end date is exclusive.
         */
        public var timePeriod: aws.sdk.kotlin.services.costexplorer.model.DateInterval? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetSavingsPlansUtilizationRequest) : this() {
            this.filter = x.filter
            this.granularity = x.granularity
            this.sortBy = x.sortBy
            this.timePeriod = x.timePeriod
        }

        /**
         * build and both constructors are published so the inline copy can call them from callers'
         * code.
         */
        @PublishedApi
        internal fun build(): GetSavingsPlansUtilizationRequest = GetSavingsPlansUtilizationRequest(this)

        /**
         * Replaces any existing filter with a newly built one; nothing already set is merged.
         */
        public fun filter(block: Expression.Builder.() -> Unit) {
            this.filter = awsSdkKotlinServicesCostexplorerModelExpressionDslBuilderRef.invoke(block)
        }

        public fun sortBy(block: SortDefinition.Builder.() -> Unit) {
            this.sortBy = awsSdkKotlinServicesCostexplorerModelSortDefinitionDslBuilderRef.invoke(block)
        }

        public fun timePeriod(block: DateInterval.Builder.() -> Unit) {
            this.timePeriod = awsSdkKotlinServicesCostexplorerModelDateIntervalDslBuilderRef.invoke(block)
        }

        /**
         * Returns the builder unchanged; no field is filled in or corrected here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion references used by the nested DSL builder functions
private val awsSdkKotlinServicesCostexplorerModelExpressionDslBuilderRef = aws.sdk.kotlin.services.costexplorer.model.Expression
private val awsSdkKotlinServicesCostexplorerModelSortDefinitionDslBuilderRef = aws.sdk.kotlin.services.costexplorer.model.SortDefinition
private val awsSdkKotlinServicesCostexplorerModelDateIntervalDslBuilderRef = aws.sdk.kotlin.services.costexplorer.model.DateInterval
