/*
 * Holds the parameters of a tag lookup as an immutable value made from a Builder. The companion
 * invoke applies a configuration block to a new Builder, and build hands the Builder to the
 * private constructor, which reads all eight fields once. copy creates a Builder pre-filled from
 * an existing request, so a caller can change one field, such as nextPageToken for the next page,
 * without touching the original. equals, hashCode and toString cover the same eight fields in the
 * same order. Any field can be null, and null is treated as a value in its own right when
 * comparing.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTagsRequest private constructor(builder: Builder) {
    public val billingViewArn: String? = builder.billingViewArn
    public val filter: Expression? = builder.filter
    public val maxResults: Int? = builder.maxResults
    public val nextPageToken: String? = builder.nextPageToken
    public val searchString: String? = builder.searchString
    /**
     * Here sortBy is a list of SortDefinition, unlike the single SortDefinition in
     * GetSavingsPlansUtilizationDetailsRequest.
     */
    public val sortBy: List<SortDefinition>? = builder.sortBy
    public val tagKey: String? = builder.tagKey
    public val timePeriod: DateInterval? = builder.timePeriod

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTagsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTagsRequest(")
        append("billingViewArn=$billingViewArn,")
        append("filter=$filter,")
        append("maxResults=$maxResults,")
        append("nextPageToken=$nextPageToken,")
        append("searchString=$searchString,")
        append("sortBy=$sortBy,")
        append("tagKey=$tagKey,")
        append("timePeriod=$timePeriod")
        append(")")
    }

    override fun hashCode(): Int {
        // Eight steps of 31 * result + hash, with null counting as 0. If only tagKey is set and
        // its hash is h, the result is 31 * h, because timePeriod adds one more multiplication
        // after it.
        var result = billingViewArn?.hashCode() ?: 0
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        result = 31 * result + (searchString?.hashCode() ?: 0)
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31 * result + (tagKey?.hashCode() ?: 0)
        result = 31 * result + (timePeriod?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an instance of exactly GetTagsRequest can pass, so the cast on the next line cannot
        // fail.
        if (other == null || this::class != other::class) return false

        other as GetTagsRequest

        if (billingViewArn != other.billingViewArn) return false
        if (filter != other.filter) return false
        if (maxResults != other.maxResults) return false
        if (nextPageToken != other.nextPageToken) return false
        if (searchString != other.searchString) return false
        // Lists compare element by element in order, so the same SortDefinitions given in a
        // different order make the requests unequal.
        if (sortBy != other.sortBy) return false
        if (tagKey != other.tagKey) return false
        if (timePeriod != other.timePeriod) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetTagsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var billingViewArn: String? = null
        public var filter: Expression? = null
        public var maxResults: Int? = null
        public var nextPageToken: String? = null
        public var searchString: String? = null
        public var sortBy: List<SortDefinition>? = null
        public var tagKey: String? = null
        public var timePeriod: DateInterval? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTagsRequest) : this() {
            this.billingViewArn = x.billingViewArn
            this.filter = x.filter
            this.maxResults = x.maxResults
            this.nextPageToken = x.nextPageToken
            this.searchString = x.searchString
            this.sortBy = x.sortBy
            this.tagKey = x.tagKey
            this.timePeriod = x.timePeriod
        }

        @PublishedApi
        internal fun build(): GetTagsRequest = GetTagsRequest(this)

        // Returns this with no field changed.
        internal fun correctErrors(): Builder = this
    }
}
