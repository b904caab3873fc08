/*
 * Holds one time period's savings plans figures: an optional date interval plus optional amortized
 * commitment, savings and utilization objects. They form an immutable object made through its
 * Builder. invoke builds from an empty builder, copy builds from one preloaded with this
 * instance's values, and build hands the builder to the private constructor. equals, hashCode and
 * toString each cover all four fields in the same order and rely on the nested objects' own
 * methods.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SavingsPlansUtilizationByTime private constructor(builder: Builder) {
    public val amortizedCommitment: SavingsPlansAmortizedCommitment? = builder.amortizedCommitment
    public val savings: SavingsPlansSavings? = builder.savings
    public val timePeriod: DateInterval? = builder.timePeriod
    public val utilization: SavingsPlansUtilization? = builder.utilization

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SavingsPlansUtilizationByTime = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SavingsPlansUtilizationByTime(")
        append("amortizedCommitment=$amortizedCommitment,")
        append("savings=$savings,")
        append("timePeriod=$timePeriod,")
        append("utilization=$utilization")
        append(")")
    }

    override fun hashCode(): Int {
        // Field order matters to the value. timePeriod is mixed in third, so swapping lines would
        // change the hashes while equals stays the same.
        var result = amortizedCommitment?.hashCode() ?: 0
        result = 31 * result + (savings?.hashCode() ?: 0)
        result = 31 * result + (timePeriod?.hashCode() ?: 0)
        result = 31 * result + (utilization?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Both sides must be this exact class, and then all four fields must be equal, with null
        // equal only to null.
        if (other == null || this::class != other::class) return false
        other as SavingsPlansUtilizationByTime
        if (amortizedCommitment != other.amortizedCommitment) return false
        if (savings != other.savings) return false
        if (timePeriod != other.timePeriod) return false
        if (utilization != other.utilization) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SavingsPlansUtilizationByTime = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var amortizedCommitment: SavingsPlansAmortizedCommitment? = null
        public var savings: SavingsPlansSavings? = null
        // timePeriod defaults to null like the other fields, and build does not require it to be
        // set.
        public var timePeriod: DateInterval? = null
        public var utilization: SavingsPlansUtilization? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SavingsPlansUtilizationByTime) : this() {
            this.amortizedCommitment = x.amortizedCommitment
            this.savings = x.savings
            this.timePeriod = x.timePeriod
            this.utilization = x.utilization
        }

        @PublishedApi
        internal fun build(): SavingsPlansUtilizationByTime = SavingsPlansUtilizationByTime(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
