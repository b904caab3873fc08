/*
 * Configuration pair made of a benefitsConsidered flag and a required RecommendationTarget. The
 * flag is a plain Boolean that defaults to false in the Builder, so it is never absent. The target
 * is nullable in the Builder and is checked with requireNotNull when build() runs. correctErrors
 * supplies a placeholder target so that a partly filled Builder can still be built.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RightsizingRecommendationConfiguration private constructor(builder: Builder) {
    public val benefitsConsidered: Boolean = builder.benefitsConsidered
    /**
     * Throws IllegalArgumentException with this message when the Builder's target is null, for
     * example after invoke with a block that never sets it.
     */
    public val recommendationTarget: RecommendationTarget = requireNotNull(builder.recommendationTarget) { "A non-null value must be provided for recommendationTarget" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RightsizingRecommendationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RightsizingRecommendationConfiguration(")
        append("benefitsConsidered=$benefitsConsidered,")
        append("recommendationTarget=$recommendationTarget")
        append(")")
    }

    override fun hashCode(): Int {
        var result = benefitsConsidered.hashCode()
        result = 31 * result + recommendationTarget.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RightsizingRecommendationConfiguration

        if (benefitsConsidered != other.benefitsConsidered) return false
        if (recommendationTarget != other.recommendationTarget) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RightsizingRecommendationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Non-null with a false default, so equals treats an unset flag and an explicit false as
        // the same value.
        public var benefitsConsidered: Boolean = false
        public var recommendationTarget: RecommendationTarget? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RightsizingRecommendationConfiguration) : this() {
            this.benefitsConsidered = x.benefitsConsidered
            this.recommendationTarget = x.recommendationTarget
        }

        @PublishedApi
        internal fun build(): RightsizingRecommendationConfiguration = RightsizingRecommendationConfiguration(this)

        internal fun correctErrors(): Builder {
            // An SdkUnknown target satisfies the constructor's null check, so build() succeeds
            // instead of throwing.
            if (recommendationTarget == null) recommendationTarget = RecommendationTarget.SdkUnknown("")
            return this
        }
    }
}
