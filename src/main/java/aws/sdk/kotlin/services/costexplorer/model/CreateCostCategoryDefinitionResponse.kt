/*
 * Returns the ARN and effective start of a newly defined cost category as two optional strings in
 * an immutable value. It is created from a Builder via invoke or copy, and equality and hashing
 * combine both fields.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateCostCategoryDefinitionResponse private constructor(builder: Builder) {
    public val costCategoryArn: String? = builder.costCategoryArn
    public val effectiveStart: String? = builder.effectiveStart

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateCostCategoryDefinitionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateCostCategoryDefinitionResponse(")
        append("costCategoryArn=$costCategoryArn,")
        append("effectiveStart=$effectiveStart")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is 31 * hash(costCategoryArn) + hash(effectiveStart), with each null counting
        // as 0, so with only effectiveStart set the hash equals that string's hash.
        var result = costCategoryArn?.hashCode() ?: 0
        result = 31 * result + (effectiveStart?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateCostCategoryDefinitionResponse

        if (costCategoryArn != other.costCategoryArn) return false
        if (effectiveStart != other.effectiveStart) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateCostCategoryDefinitionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var costCategoryArn: String? = null
        public var effectiveStart: String? = null

        @PublishedApi
        internal constructor()
        // Pre-fills both fields from an existing response so copy can override either one;
        // @PublishedApi lets the inline copy call it from outside the module.
        @PublishedApi
        internal constructor(x: CreateCostCategoryDefinitionResponse) : this() {
            this.costCategoryArn = x.costCategoryArn
            this.effectiveStart = x.effectiveStart
        }

        @PublishedApi
        internal fun build(): CreateCostCategoryDefinitionResponse = CreateCostCategoryDefinitionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
