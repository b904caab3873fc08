package aws.sdk.kotlin.services.costexplorer.model

/**
 * Wraps raw type strings: fromValue places any string into SdkUnknown unchanged, and values()
 * returns an empty list of members.
 */
public sealed class SubscriberType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SubscriberType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SubscriberType = SdkUnknown(value)

        public fun values(): List<SubscriberType> = emptyList()
    }
}
