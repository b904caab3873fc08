/*
 * Wraps any raw tag-status string in SdkUnknown, the only subtype. fromValue always returns
 * SdkUnknown, and values returns an empty list.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class CostAllocationTagStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CostAllocationTagStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CostAllocationTagStatus = SdkUnknown(value)

        public fun values(): List<CostAllocationTagStatus> = emptyList()
    }
}
