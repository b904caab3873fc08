/*
 * Keeps the value as a sealed type with only an SdkUnknown case. fromValue wraps any string
 * verbatim, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class PaymentOption {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PaymentOption() {
        /**
         * The data-class equals compares the wrapped strings, so matching input gives equal
         * values.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PaymentOption = SdkUnknown(value)

        public fun values(): List<PaymentOption> = emptyList()
    }
}
