/*
 * Describes a dimension-values lookup with six optional inputs, including a result count and a
 * page token for fetching later pages. Values are set on a mutable Builder inside a lambda, and
 * build hands that Builder to the private constructor. The resulting object never changes. A later
 * page can be requested with copy, replacing only nextPageToken, because copy seeds the Builder
 * with every current value.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDimensionValuesRequest private constructor(builder: Builder) {
    public val dimension: Dimension? = builder.dimension
    public val filter: Expression? = builder.filter
    /**
     * No range is enforced here, so zero or a negative count passes through unchanged.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextPageToken: String? = builder.nextPageToken
    public val searchString: String? = builder.searchString
    public val timePeriod: DateInterval? = builder.timePeriod

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDimensionValuesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDimensionValuesRequest(")
        append("dimension=$dimension,")
        append("filter=$filter,")
        append("maxResults=$maxResults,")
        append("nextPageToken=$nextPageToken,")
        append("searchString=$searchString,")
        append("timePeriod=$timePeriod")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dimension?.hashCode() ?: 0
        result = 31 * result + (filter?.hashCode() ?: 0)
        // A null maxResults adds 0, and so does maxResults = 0, whose Int hash is also 0. Those
        // two therefore differ only in equals, not in hash.
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        result = 31 * result + (searchString?.hashCode() ?: 0)
        result = 31 * result + (timePeriod?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an object of any other class is unequal even when it
        // holds the same values.
        if (other == null || this::class != other::class) return false

        other as GetDimensionValuesRequest

        if (dimension != other.dimension) return false
        if (filter != other.filter) return false
        if (maxResults != other.maxResults) return false
        // The page token takes part in equality, so two requests that differ only in page are
        // different.
        if (nextPageToken != other.nextPageToken) return false
        if (searchString != other.searchString) return false
        if (timePeriod != other.timePeriod) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetDimensionValuesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dimension: Dimension? = null
        public var filter: Expression? = null
        public var maxResults: Int? = null
        public var nextPageToken: String? = null
        public var searchString: String? = null
        public var timePeriod: DateInterval? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi lets the public inline copy call this internal constructor from callers'
        // code. Without it, copy would not compile.
        @PublishedApi
        internal constructor(x: GetDimensionValuesRequest) : this() {
            this.dimension = x.dimension
            this.filter = x.filter
            this.maxResults = x.maxResults
            this.nextPageToken = x.nextPageToken
            this.searchString = x.searchString
            this.timePeriod = x.timePeriod
        }

        @PublishedApi
        internal fun build(): GetDimensionValuesRequest = GetDimensionValuesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
