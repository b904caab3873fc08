/*
 * Models the value as a sealed class whose one variant, SdkUnknown, keeps the raw string.
 * fromValue accepts any string, and values() is empty.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class PlatformDifference {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PlatformDifference() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * No validation happens here: empty and arbitrary strings are wrapped the same way.
         */
        public fun fromValue(value: String): PlatformDifference = SdkUnknown(value)

        public fun values(): List<PlatformDifference> = emptyList()
    }
}
