/*
 * Wraps any raw tag-type string in SdkUnknown, a data class and the only subtype, so equal strings
 * give equal values; values returns an empty list.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class CostAllocationTagType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CostAllocationTagType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CostAllocationTagType = SdkUnknown(value)

        public fun values(): List<CostAllocationTagType> = emptyList()
    }
}
