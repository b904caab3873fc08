/*
 * Carries the cost category ARN and optional effective date for a describe call, both nullable
 * strings. A Builder, filled via invoke or copy, supplies them to the private constructor. equals
 * and hashCode combine both fields in the order costCategoryArn, effectiveOn.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeCostCategoryDefinitionRequest private constructor(builder: Builder) {
    public val costCategoryArn: String? = builder.costCategoryArn
    public val effectiveOn: String? = builder.effectiveOn

    public companion object {
        /**
         * Neither field is required here, so invoke {} succeeds and returns a request with both
         * fields null.
         */
        public operator fun invoke(block: Builder.() -> Unit): DescribeCostCategoryDefinitionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeCostCategoryDefinitionRequest(")
        append("costCategoryArn=$costCategoryArn,")
        append("effectiveOn=$effectiveOn")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with only costCategoryArn set, result becomes 31 times its hash, since
        // effectiveOn adds 0.
        var result = costCategoryArn?.hashCode() ?: 0
        result = 31 * result + (effectiveOn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeCostCategoryDefinitionRequest

        if (costCategoryArn != other.costCategoryArn) return false
        if (effectiveOn != other.effectiveOn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeCostCategoryDefinitionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var costCategoryArn: String? = null
        public var effectiveOn: String? = null

        @PublishedApi
        internal constructor()
        // Reads both fields from an existing request so copy starts from its values.
        @PublishedApi
        internal constructor(x: DescribeCostCategoryDefinitionRequest) : this() {
            this.costCategoryArn = x.costCategoryArn
            this.effectiveOn = x.effectiveOn
        }

        @PublishedApi
        internal fun build(): DescribeCostCategoryDefinitionRequest = DescribeCostCategoryDefinitionRequest(this)

        // Makes no changes and returns the same Builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
