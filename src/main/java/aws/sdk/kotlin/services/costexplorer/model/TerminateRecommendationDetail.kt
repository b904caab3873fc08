/*
 * Pairs a currency code with an estimated monthly savings amount for a terminate recommendation,
 * both kept as nullable strings. A Builder collects the two values, and build() passes it to the
 * private constructor, which reads them into read-only properties. copy seeds the Builder from
 * this instance first, so a block that sets nothing yields an equal but separate object. equals
 * and hashCode use both fields, and toString prints them in declaration order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TerminateRecommendationDetail private constructor(builder: Builder) {
    public val currencyCode: String? = builder.currencyCode
    public val estimatedMonthlySavings: String? = builder.estimatedMonthlySavings

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TerminateRecommendationDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TerminateRecommendationDetail(")
        append("currencyCode=$currencyCode,")
        append("estimatedMonthlySavings=$estimatedMonthlySavings")
        append(")")
    }

    /**
     * With currencyCode hashing to 3 and savings to 4, this gives 3*31 + 4 = 97; nulls count as 0.
     */
    override fun hashCode(): Int {
        var result = currencyCode?.hashCode() ?: 0
        result = 31 * result + (estimatedMonthlySavings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TerminateRecommendationDetail

        if (currencyCode != other.currencyCode) return false
        if (estimatedMonthlySavings != other.estimatedMonthlySavings) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): TerminateRecommendationDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var currencyCode: String? = null
        public var estimatedMonthlySavings: String? = null

        @PublishedApi
        internal constructor()

        // Carries both fields over so that copy changes only what its block sets.
        @PublishedApi
        internal constructor(x: TerminateRecommendationDetail) : this() {
            this.currencyCode = x.currencyCode
            this.estimatedMonthlySavings = x.estimatedMonthlySavings
        }

        @PublishedApi
        internal fun build(): TerminateRecommendationDetail = TerminateRecommendationDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
