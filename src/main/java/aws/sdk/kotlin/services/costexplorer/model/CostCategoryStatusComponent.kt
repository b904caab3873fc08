/*
 * Wraps a raw status-component string in a sealed type; fromValue returns SdkUnknown carrying the
 * string unchanged, so value round-trips, and values() is empty.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class CostCategoryStatusComponent {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CostCategoryStatusComponent() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CostCategoryStatusComponent = SdkUnknown(value)

        public fun values(): List<CostCategoryStatusComponent> = emptyList()
    }
}
