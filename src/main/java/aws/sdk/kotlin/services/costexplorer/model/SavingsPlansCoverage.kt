/*
 * Pairs a string-keyed attribute map with nested coverage data and a DateInterval time period, all
 * optional. Instances are made through the companion invoke or through copy, each of which runs a
 * DSL block on a Builder and then calls build(). copy seeds the Builder from the current values
 * first. Equality and hashing defer to the map's and the nested objects' own equals and hashCode.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SavingsPlansCoverage private constructor(builder: Builder) {
    public val attributes: Map<String, String>? = builder.attributes
    public val coverage: SavingsPlansCoverageData? = builder.coverage
    public val timePeriod: DateInterval? = builder.timePeriod

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SavingsPlansCoverage = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SavingsPlansCoverage(")
        append("attributes=$attributes,")
        append("coverage=$coverage,")
        append("timePeriod=$timePeriod")
        append(")")
    }

    override fun hashCode(): Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (coverage?.hashCode() ?: 0)
        result = 31 * result + (timePeriod?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SavingsPlansCoverage
        // Map equality ignores entry order, so maps holding the same pairs in a different
        // insertion order still match.
        if (attributes != other.attributes) return false
        if (coverage != other.coverage) return false
        if (timePeriod != other.timePeriod) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SavingsPlansCoverage = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: Map<String, String>? = null
        public var coverage: SavingsPlansCoverageData? = null
        public var timePeriod: DateInterval? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SavingsPlansCoverage) : this() {
            this.attributes = x.attributes
            this.coverage = x.coverage
            this.timePeriod = x.timePeriod
        }

        @PublishedApi
        internal fun build(): SavingsPlansCoverage = SavingsPlansCoverage(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
