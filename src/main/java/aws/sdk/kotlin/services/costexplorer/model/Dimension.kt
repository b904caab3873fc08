/*
 * Maps any string to SdkUnknown, because fromValue has no named cases to match; values() returns
 * an empty list.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class Dimension {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : Dimension() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): Dimension = SdkUnknown(value)

        public fun values(): List<Dimension> = emptyList()
    }
}
