/*
 * Wraps any raw string as an AnomalyFeedbackType. fromValue always returns SdkUnknown, so two
 * results from the same string are equal, and values() is empty.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class AnomalyFeedbackType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AnomalyFeedbackType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AnomalyFeedbackType = SdkUnknown(value)

        public fun values(): List<AnomalyFeedbackType> = emptyList()
    }
}
