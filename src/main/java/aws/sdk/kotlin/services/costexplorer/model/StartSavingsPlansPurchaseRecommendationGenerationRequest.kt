/*
 * Represents a request with no fields. Every instance carries no data, so all instances are
 * interchangeable.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartSavingsPlansPurchaseRecommendationGenerationRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartSavingsPlansPurchaseRecommendationGenerationRequest = Builder().apply(block).build()
    }

    /**
     * Returns a fixed string, since there is no field to show.
     */
    override fun toString(): String = "StartSavingsPlansPurchaseRecommendationGenerationRequest()"

    /**
     * Uses the class's hash, so every instance hashes the same. This matches equals, which accepts
     * any instance of this exact class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StartSavingsPlansPurchaseRecommendationGenerationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Reads nothing from the given instance, since there are no fields to carry over.
        @PublishedApi
        internal constructor(x: StartSavingsPlansPurchaseRecommendationGenerationRequest) : this()

        @PublishedApi
        internal fun build(): StartSavingsPlansPurchaseRecommendationGenerationRequest = StartSavingsPlansPurchaseRecommendationGenerationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
