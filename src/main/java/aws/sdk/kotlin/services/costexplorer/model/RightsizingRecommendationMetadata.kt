/*
 * Metadata attached to rightsizing recommendations: a recommendation id, a generation timestamp, a
 * lookback period and an additional-metadata string. The timestamp is held as a plain String, so
 * nothing here parses or checks its format, and comparing two instances compares the text exactly.
 * The companion invoke and copy both build through the Builder, and no field is required.
 * Equality, hashing and toString use the four fields in declaration order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RightsizingRecommendationMetadata private constructor(builder: Builder) {
    public val additionalMetadata: String? = builder.additionalMetadata
    public val generationTimestamp: String? = builder.generationTimestamp
    /**
     * Compared with LookbackPeriodInDays' own equals, so that type's notion of equality decides
     * whether two metadata objects match on this field.
     */
    public val lookbackPeriodInDays: LookbackPeriodInDays? = builder.lookbackPeriodInDays
    public val recommendationId: String? = builder.recommendationId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RightsizingRecommendationMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RightsizingRecommendationMetadata(")
        append("additionalMetadata=$additionalMetadata,")
        append("generationTimestamp=$generationTimestamp,")
        append("lookbackPeriodInDays=$lookbackPeriodInDays,")
        append("recommendationId=$recommendationId")
        append(")")
    }

    /**
     * With only recommendationId set to hash h, the three earlier fields contribute 0 and the
     * result is just h. With only additionalMetadata set, h is multiplied by 31 three times,
     * giving h times 29791.
     */
    override fun hashCode(): Int {
        var result = additionalMetadata?.hashCode() ?: 0
        result = 31 * result + (generationTimestamp?.hashCode() ?: 0)
        result = 31 * result + (lookbackPeriodInDays?.hashCode() ?: 0)
        result = 31 * result + (recommendationId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RightsizingRecommendationMetadata

        if (additionalMetadata != other.additionalMetadata) return false
        if (generationTimestamp != other.generationTimestamp) return false
        if (lookbackPeriodInDays != other.lookbackPeriodInDays) return false
        if (recommendationId != other.recommendationId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RightsizingRecommendationMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalMetadata: String? = null
        public var generationTimestamp: String? = null
        public var lookbackPeriodInDays: LookbackPeriodInDays? = null
        public var recommendationId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RightsizingRecommendationMetadata) : this() {
            this.additionalMetadata = x.additionalMetadata
            this.generationTimestamp = x.generationTimestamp
            this.lookbackPeriodInDays = x.lookbackPeriodInDays
            this.recommendationId = x.recommendationId
        }

        @PublishedApi
        internal fun build(): RightsizingRecommendationMetadata = RightsizingRecommendationMetadata(this)

        // Returns the builder with every field as the caller left it; nothing is defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
