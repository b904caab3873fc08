/*
 * Summarizes a cost category as an immutable object built through a Builder. It covers the ARN,
 * name, default value, effective start and end, rule count, per-component processing statuses,
 * supported resource types and values. The companion invoke and copy both finish with build, which
 * passes the Builder to the private constructor. equals, hashCode and toString each cover all nine
 * properties in declaration order, so any new property has to be added to all three and to the
 * copying Builder constructor.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CostCategoryReference private constructor(builder: Builder) {
    public val costCategoryArn: String? = builder.costCategoryArn
    public val defaultValue: String? = builder.defaultValue
    public val effectiveEnd: String? = builder.effectiveEnd
    public val effectiveStart: String? = builder.effectiveStart
    public val name: String? = builder.name
    /**
     * An absent rule count stays null rather than becoming 0. equals tells null from 0, but
     * hashCode treats the two alike.
     */
    public val numberOfRules: Int? = builder.numberOfRules
    public val processingStatus: List<CostCategoryProcessingStatus>? = builder.processingStatus
    public val supportedResourceTypes: List<String>? = builder.supportedResourceTypes
    public val values: List<String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CostCategoryReference = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CostCategoryReference(")
        append("costCategoryArn=$costCategoryArn,")
        append("defaultValue=$defaultValue,")
        append("effectiveEnd=$effectiveEnd,")
        append("effectiveStart=$effectiveStart,")
        append("name=$name,")
        append("numberOfRules=$numberOfRules,")
        append("processingStatus=$processingStatus,")
        append("supportedResourceTypes=$supportedResourceTypes,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        var result = costCategoryArn?.hashCode() ?: 0
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        result = 31 * result + (effectiveEnd?.hashCode() ?: 0)
        result = 31 * result + (effectiveStart?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // Unlike the other steps, this one adds the Int itself, since an Int's hash is its value.
        // With only numberOfRules = 3 set, the result runs 3, 93, 2883 and ends at 89373.
        result = 31 * result + (numberOfRules ?: 0)
        result = 31 * result + (processingStatus?.hashCode() ?: 0)
        result = 31 * result + (supportedResourceTypes?.hashCode() ?: 0)
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks stop at the first mismatch, in declaration order, and null compared with null counts
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CostCategoryReference

        if (costCategoryArn != other.costCategoryArn) return false
        if (defaultValue != other.defaultValue) return false
        if (effectiveEnd != other.effectiveEnd) return false
        if (effectiveStart != other.effectiveStart) return false
        if (name != other.name) return false
        if (numberOfRules != other.numberOfRules) return false
        if (processingStatus != other.processingStatus) return false
        if (supportedResourceTypes != other.supportedResourceTypes) return false
        if (values != other.values) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CostCategoryReference = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var costCategoryArn: String? = null
        public var defaultValue: String? = null
        public var effectiveEnd: String? = null
        public var effectiveStart: String? = null
        public var name: String? = null
        public var numberOfRules: Int? = null
        public var processingStatus: List<CostCategoryProcessingStatus>? = null
        public var supportedResourceTypes: List<String>? = null
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()
        // Each property is assigned by reference, so the processingStatus, supportedResourceTypes
        // and values lists are shared with the source instance.
        @PublishedApi
        internal constructor(x: CostCategoryReference) : this() {
            this.costCategoryArn = x.costCategoryArn
            this.defaultValue = x.defaultValue
            this.effectiveEnd = x.effectiveEnd
            this.effectiveStart = x.effectiveStart
            this.name = x.name
            this.numberOfRules = x.numberOfRules
            this.processingStatus = x.processingStatus
            this.supportedResourceTypes = x.supportedResourceTypes
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): CostCategoryReference = CostCategoryReference(this)

        // No property is checked or filled in before build, so nulls pass through unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
