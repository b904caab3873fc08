/*
 * Open string-backed type: fromValue wraps any input in SdkUnknown, and values() lists no known
 * constants.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class RightsizingType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RightsizingType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RightsizingType = SdkUnknown(value)

        public fun values(): List<RightsizingType> = emptyList()
    }
}
