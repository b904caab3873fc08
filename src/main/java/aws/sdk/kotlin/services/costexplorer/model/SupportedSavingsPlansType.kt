package aws.sdk.kotlin.services.costexplorer.model

/**
 * Wraps Savings Plans type strings: fromValue stores every input in SdkUnknown as given, and
 * values() returns an empty list, so no member is enumerable.
 */
public sealed class SupportedSavingsPlansType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SupportedSavingsPlansType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SupportedSavingsPlansType = SdkUnknown(value)

        public fun values(): List<SupportedSavingsPlansType> = emptyList()
    }
}
