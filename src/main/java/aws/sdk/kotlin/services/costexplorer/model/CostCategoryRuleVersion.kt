/*
 * Represents a rule version as a string. fromValue wraps any input in SdkUnknown, whose toString
 * prints SdkUnknown(value), and values returns an empty list.
 */
package aws.sdk.kotlin.services.costexplorer.model

public sealed class CostCategoryRuleVersion {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CostCategoryRuleVersion() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CostCategoryRuleVersion = SdkUnknown(value)

        public fun values(): List<CostCategoryRuleVersion> = emptyList()
    }
}
