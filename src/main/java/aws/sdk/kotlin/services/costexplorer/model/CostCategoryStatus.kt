/*
 * Maps raw status strings to a sealed type: fromValue wraps each input in SdkUnknown holding that
 * string, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class CostCategoryStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CostCategoryStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CostCategoryStatus = SdkUnknown(value)

        public fun values(): List<CostCategoryStatus> = emptyList()
    }
}
