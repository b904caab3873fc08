/*
 * Holds the input for updating a cost category definition: its ARN, the default value, the
 * effective start, the rule version, the rules and the split charge rules. Values are set on a
 * Builder through invoke or copy, and build() passes the Builder to the private constructor, which
 * reads each field into a read-only property. Every field is nullable and build() checks none of
 * them. equals, hashCode and toString all walk the six fields in one fixed order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateCostCategoryDefinitionRequest private constructor(builder: Builder) {
    public val costCategoryArn: String? = builder.costCategoryArn
    public val defaultValue: String? = builder.defaultValue
    /**
     * The effective start is a plain string, so no date format is checked here.
     */
    public val effectiveStart: String? = builder.effectiveStart
    public val ruleVersion: CostCategoryRuleVersion? = builder.ruleVersion
    public val rules: List<CostCategoryRule>? = builder.rules
    public val splitChargeRules: List<CostCategorySplitChargeRule>? = builder.splitChargeRules

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateCostCategoryDefinitionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateCostCategoryDefinitionRequest(")
        append("costCategoryArn=$costCategoryArn,")
        append("defaultValue=$defaultValue,")
        append("effectiveStart=$effectiveStart,")
        append("ruleVersion=$ruleVersion,")
        append("rules=$rules,")
        append("splitChargeRules=$splitChargeRules")
        append(")")
    }

    /**
     * Folds six fields with multiplier 31 and null as 0; if only splitChargeRules were set and
     * hashed to 7, the result would be 7, since every earlier zero multiplies out.
     */
    override fun hashCode(): Int {
        var result = costCategoryArn?.hashCode() ?: 0
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        result = 31 * result + (effectiveStart?.hashCode() ?: 0)
        result = 31 * result + (ruleVersion?.hashCode() ?: 0)
        result = 31 * result + (rules?.hashCode() ?: 0)
        result = 31 * result + (splitChargeRules?.hashCode() ?: 0)
        return result
    }

    /**
     * The two rule lists are compared element by element in order, so the same rules listed in a
     * different order make the requests unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateCostCategoryDefinitionRequest

        if (costCategoryArn != other.costCategoryArn) return false
        if (defaultValue != other.defaultValue) return false
        if (effectiveStart != other.effectiveStart) return false
        if (ruleVersion != other.ruleVersion) return false
        if (rules != other.rules) return false
        if (splitChargeRules != other.splitChargeRules) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateCostCategoryDefinitionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var costCategoryArn: String? = null
        public var defaultValue: String? = null
        public var effectiveStart: String? = null
        public var ruleVersion: CostCategoryRuleVersion? = null
        public var rules: List<CostCategoryRule>? = null
        public var splitChargeRules: List<CostCategorySplitChargeRule>? = null

        @PublishedApi
        internal constructor()
        // Assigns every field, including both list references, so a copy block only needs to set
        // the parts being changed.
        @PublishedApi
        internal constructor(x: UpdateCostCategoryDefinitionRequest) : this() {
            this.costCategoryArn = x.costCategoryArn
            this.defaultValue = x.defaultValue
            this.effectiveStart = x.effectiveStart
            this.ruleVersion = x.ruleVersion
            this.rules = x.rules
            this.splitChargeRules = x.splitChargeRules
        }

        @PublishedApi
        internal fun build(): UpdateCostCategoryDefinitionRequest = UpdateCostCategoryDefinitionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
