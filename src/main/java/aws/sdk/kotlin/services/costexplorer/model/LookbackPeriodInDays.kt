/*
 * Models the value as a sealed type whose only variant is SdkUnknown. fromValue wraps any string
 * unchanged, and values() lists no known constants.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class LookbackPeriodInDays {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : LookbackPeriodInDays() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * fromValue("X") returns SdkUnknown("X"). Because SdkUnknown is a data class, two results
         * from the same string are equal.
         */
        public fun fromValue(value: String): LookbackPeriodInDays = SdkUnknown(value)

        public fun values(): List<LookbackPeriodInDays> = emptyList()
    }
}
