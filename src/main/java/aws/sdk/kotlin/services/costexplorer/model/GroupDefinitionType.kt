/*
 * Wraps a group definition type string in a sealed type whose only subclass is SdkUnknown:
 * fromValue wraps any input there, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class GroupDefinitionType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : GroupDefinitionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): GroupDefinitionType = SdkUnknown(value)

        public fun values(): List<GroupDefinitionType> = emptyList()
    }
}
