/*
 * fromValue wraps any string in SdkUnknown, which keeps it as value for toString and data-class
 * equality; values() returns an empty list.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class SavingsPlansDataType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SavingsPlansDataType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SavingsPlansDataType = SdkUnknown(value)

        public fun values(): List<SavingsPlansDataType> = emptyList()
    }
}
