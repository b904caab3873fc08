/*
 * Wraps a raw string in a sealed type that has only the SdkUnknown variant. fromValue wraps any
 * input, and values() lists nothing.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class RecommendationTarget {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RecommendationTarget() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RecommendationTarget = SdkUnknown(value)

        /**
         * Always returns an empty list, because no named constants exist to enumerate.
         */
        public fun values(): List<RecommendationTarget> = emptyList()
    }
}
