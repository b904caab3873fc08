/*
 * Describes a rightsizing recommendation query as an object kept immutable after construction: an
 * optional configuration, filter, page size, page token and service name. Values flow from a
 * lambda into a Builder, and build passes that Builder to the private constructor, which reads
 * each field once. Unlike the other paged requests here, the count field is named pageSize rather
 * than maxResults.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRightsizingRecommendationRequest private constructor(builder: Builder) {
    public val configuration: RightsizingRecommendationConfiguration? = builder.configuration
    public val filter: Expression? = builder.filter
    public val nextPageToken: String? = builder.nextPageToken
    /**
     * No bounds are applied, so any Int, including zero, is passed through.
     */
    public val pageSize: Int? = builder.pageSize
    public val service: String? = builder.service

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetRightsizingRecommendationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRightsizingRecommendationRequest(")
        append("configuration=$configuration,")
        append("filter=$filter,")
        append("nextPageToken=$nextPageToken,")
        append("pageSize=$pageSize,")
        append("service=$service")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds five fields with factor 31, with null counting as 0. With only pageSize = 5 set,
        // the steps give 0, 0, 0, 5, then 155.
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRightsizingRecommendationRequest

        if (configuration != other.configuration) return false
        if (filter != other.filter) return false
        if (nextPageToken != other.nextPageToken) return false
        if (pageSize != other.pageSize) return false
        if (service != other.service) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetRightsizingRecommendationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuration: RightsizingRecommendationConfiguration? = null
        public var filter: Expression? = null
        public var nextPageToken: String? = null
        public var pageSize: Int? = null
        public var service: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRightsizingRecommendationRequest) : this() {
            this.configuration = x.configuration
            this.filter = x.filter
            this.nextPageToken = x.nextPageToken
            this.pageSize = x.pageSize
            this.service = x.service
        }

        @PublishedApi
        internal fun build(): GetRightsizingRecommendationRequest = GetRightsizingRecommendationRequest(this)

        // Returns the Builder as it is; the request is built from whatever the caller set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
