/*
 * Exposes a sealed type whose only variant, SdkUnknown, wraps a raw string. fromValue wraps its
 * input as-is, and values() returns no known members.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class MonitorDimension {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : MonitorDimension() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any input, including one that repeats an earlier value, yields a fresh SdkUnknown that
         * is equal to the earlier one.
         */
        public fun fromValue(value: String): MonitorDimension = SdkUnknown(value)

        public fun values(): List<MonitorDimension> = emptyList()
    }
}
