/*
 * Pairs an Expression rule with the string value it maps to, as an immutable object built through
 * a Builder by way of the companion invoke or copy.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CostCategoryRule private constructor(builder: Builder) {
    /**
     * Equality and hashing on rule are delegated to Expression, so two rules match only when
     * Expression's equals says their expressions match.
     */
    public val rule: Expression? = builder.rule
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CostCategoryRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CostCategoryRule(")
        append("rule=$rule,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        // With rule null and value hashing to v, the result is v. With rule hashing to r and value
        // null, it is 31 * r.
        var result = rule?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CostCategoryRule

        if (rule != other.rule) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CostCategoryRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var rule: Expression? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CostCategoryRule) : this() {
            this.rule = x.rule
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): CostCategoryRule = CostCategoryRule(this)

        // Returns this with no adjustment.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
