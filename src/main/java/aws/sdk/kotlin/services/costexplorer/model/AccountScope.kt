/*
 * Wraps any raw string as an AccountScope. There are no named cases, so fromValue always yields
 * SdkUnknown and values() is empty.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class AccountScope {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AccountScope() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AccountScope = SdkUnknown(value)

        public fun values(): List<AccountScope> = emptyList()
    }
}
