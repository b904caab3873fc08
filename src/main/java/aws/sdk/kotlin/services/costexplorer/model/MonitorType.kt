/*
 * Represents the value as a sealed class with a single SdkUnknown case that holds the raw string.
 * fromValue wraps any input, and values() is empty.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class MonitorType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : MonitorType() {
        /**
         * fromValue("T").toString() yields SdkUnknown(T).
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): MonitorType = SdkUnknown(value)

        public fun values(): List<MonitorType> = emptyList()
    }
}
