/*
 * Holds the result of a rightsizing query as an immutable value: a configuration, metadata, a list
 * of recommendations, a summary and a page token. A lambda configures a Builder, and build passes
 * it to the private constructor. Each property keeps the value the Builder held at that moment.
 * equals, hashCode and toString all go over the same five fields. Two pages with the same
 * recommendations but different tokens are therefore unequal.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRightsizingRecommendationResponse private constructor(builder: Builder) {
    public val configuration: RightsizingRecommendationConfiguration? = builder.configuration
    public val metadata: RightsizingRecommendationMetadata? = builder.metadata
    public val nextPageToken: String? = builder.nextPageToken
    /**
     * The list is held as given, and nothing checks it against the summary or the metadata.
     */
    public val rightsizingRecommendations: List<RightsizingRecommendation>? = builder.rightsizingRecommendations
    public val summary: RightsizingRecommendationSummary? = builder.summary

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetRightsizingRecommendationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRightsizingRecommendationResponse(")
        append("configuration=$configuration,")
        append("metadata=$metadata,")
        append("nextPageToken=$nextPageToken,")
        append("rightsizingRecommendations=$rightsizingRecommendations,")
        append("summary=$summary")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        // The recommendation list hashes element by element, so hashing cost grows with its
        // length. An empty list contributes 1 and a null list 0.
        result = 31 * result + (rightsizingRecommendations?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRightsizingRecommendationResponse

        if (configuration != other.configuration) return false
        if (metadata != other.metadata) return false
        if (nextPageToken != other.nextPageToken) return false
        // List equality is positional, so the same recommendations in another order make the
        // responses unequal.
        if (rightsizingRecommendations != other.rightsizingRecommendations) return false
        if (summary != other.summary) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetRightsizingRecommendationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuration: RightsizingRecommendationConfiguration? = null
        public var metadata: RightsizingRecommendationMetadata? = null
        public var nextPageToken: String? = null
        public var rightsizingRecommendations: List<RightsizingRecommendation>? = null
        public var summary: RightsizingRecommendationSummary? = null

        @PublishedApi
        internal constructor()

        // Copies all five references into the Builder, so copy can change one field and keep the
        // rest.
        @PublishedApi
        internal constructor(x: GetRightsizingRecommendationResponse) : this() {
            this.configuration = x.configuration
            this.metadata = x.metadata
            this.nextPageToken = x.nextPageToken
            this.rightsizingRecommendations = x.rightsizingRecommendations
            this.summary = x.summary
        }

        @PublishedApi
        internal fun build(): GetRightsizingRecommendationResponse = GetRightsizingRecommendationResponse(this)

        // Leaves every field as it is and returns the same Builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
