/*
 * Holds the reply to starting a savings plans purchase recommendation generation: a recommendation
 * id and two times, all as optional text, in an immutable object made through its Builder. The
 * times are kept as strings, so no parsing or time-zone handling happens here. invoke builds from
 * an empty builder and copy builds from one preloaded with this instance's values. equals,
 * hashCode and toString each cover the three fields in the same order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartSavingsPlansPurchaseRecommendationGenerationResponse private constructor(builder: Builder) {
    public val estimatedCompletionTime: String? = builder.estimatedCompletionTime
    public val generationStartedTime: String? = builder.generationStartedTime
    public val recommendationId: String? = builder.recommendationId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartSavingsPlansPurchaseRecommendationGenerationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartSavingsPlansPurchaseRecommendationGenerationResponse(")
        append("estimatedCompletionTime=$estimatedCompletionTime,")
        append("generationStartedTime=$generationStartedTime,")
        append("recommendationId=$recommendationId")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields add 0. With only recommendationId set to "a" (hash 97), the result is 31 *
        // (31 * 0 + 0) + 97 = 97.
        var result = estimatedCompletionTime?.hashCode() ?: 0
        result = 31 * result + (generationStartedTime?.hashCode() ?: 0)
        result = 31 * result + (recommendationId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances match only when all three strings are equal as text, so the same time written
        // two ways counts as different.
        if (other == null || this::class != other::class) return false
        other as StartSavingsPlansPurchaseRecommendationGenerationResponse
        if (estimatedCompletionTime != other.estimatedCompletionTime) return false
        if (generationStartedTime != other.generationStartedTime) return false
        if (recommendationId != other.recommendationId) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StartSavingsPlansPurchaseRecommendationGenerationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var estimatedCompletionTime: String? = null
        public var generationStartedTime: String? = null
        public var recommendationId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartSavingsPlansPurchaseRecommendationGenerationResponse) : this() {
            this.estimatedCompletionTime = x.estimatedCompletionTime
            this.generationStartedTime = x.generationStartedTime
            this.recommendationId = x.recommendationId
        }

        // Builds from whatever the fields hold, so an unset recommendationId stays null rather
        // than causing an error.
        @PublishedApi
        internal fun build(): StartSavingsPlansPurchaseRecommendationGenerationResponse = StartSavingsPlansPurchaseRecommendationGenerationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
