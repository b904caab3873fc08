package aws.sdk.kotlin.services.costexplorer.model

/**
 * Wraps raw status strings: fromValue puts every string, whatever its content, into SdkUnknown,
 * and values() returns an empty list.
 */
public sealed class SubscriberStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SubscriberStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SubscriberStatus = SdkUnknown(value)

        public fun values(): List<SubscriberStatus> = emptyList()
    }
}
