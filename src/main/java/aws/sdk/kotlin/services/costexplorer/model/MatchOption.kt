/*
 * Represents the value as a sealed class with a single SdkUnknown variant. fromValue wraps
 * whatever string it receives, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class MatchOption {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : MatchOption() {
        /**
         * Prints the wrapped text, so fromValue("A") renders as SdkUnknown(A).
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): MatchOption = SdkUnknown(value)

        /**
         * Returns an empty list because no named variant is declared.
         */
        public fun values(): List<MatchOption> = emptyList()
    }
}
