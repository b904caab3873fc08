/*
 * Holds the result of updating a cost category: the category's ARN and the effective start, both
 * as nullable strings. A Builder collects the two values, and build() passes it to the private
 * constructor. copy starts from both current values. equals and hashCode compare both fields, and
 * toString prints them in declaration order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateCostCategoryDefinitionResponse private constructor(builder: Builder) {
    public val costCategoryArn: String? = builder.costCategoryArn
    public val effectiveStart: String? = builder.effectiveStart

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateCostCategoryDefinitionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateCostCategoryDefinitionResponse(")
        append("costCategoryArn=$costCategoryArn,")
        append("effectiveStart=$effectiveStart")
        append(")")
    }

    /**
     * With costCategoryArn hashing to 2 and effectiveStart to 5, this gives 2*31 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = costCategoryArn?.hashCode() ?: 0
        result = 31 * result + (effectiveStart?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateCostCategoryDefinitionResponse

        if (costCategoryArn != other.costCategoryArn) return false
        if (effectiveStart != other.effectiveStart) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateCostCategoryDefinitionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var costCategoryArn: String? = null
        public var effectiveStart: String? = null

        @PublishedApi
        internal constructor()
        // Carries both values across so that copy keeps whatever its block does not set.
        @PublishedApi
        internal constructor(x: UpdateCostCategoryDefinitionResponse) : this() {
            this.costCategoryArn = x.costCategoryArn
            this.effectiveStart = x.effectiveStart
        }

        @PublishedApi
        internal fun build(): UpdateCostCategoryDefinitionResponse = UpdateCostCategoryDefinitionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
