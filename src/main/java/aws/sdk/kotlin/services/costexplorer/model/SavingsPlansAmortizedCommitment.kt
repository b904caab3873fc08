/*
 * Holds three optional amortized-commitment amounts as text, and instances can only be made
 * through the nested Builder. The companion invoke runs a lambda on a fresh Builder and then calls
 * build(). copy does the same, but starts from a Builder pre-filled with this instance's values.
 * equals, hashCode and toString all cover the same three fields in the same order, so two
 * instances with equal text in every field can stand in for each other as map keys.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor reads each field once from the builder, so changing the builder after
 * build() does not alter an instance already built.
 */
public class SavingsPlansAmortizedCommitment private constructor(builder: Builder) {
    public val amortizedRecurringCommitment: String? = builder.amortizedRecurringCommitment
    public val amortizedUpfrontCommitment: String? = builder.amortizedUpfrontCommitment
    public val totalAmortizedCommitment: String? = builder.totalAmortizedCommitment

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SavingsPlansAmortizedCommitment = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SavingsPlansAmortizedCommitment(")
        append("amortizedRecurringCommitment=$amortizedRecurringCommitment,")
        append("amortizedUpfrontCommitment=$amortizedUpfrontCommitment,")
        append("totalAmortizedCommitment=$totalAmortizedCommitment")
        append(")")
    }

    /**
     * Starts from the first field's hash (0 when null) and folds in each later field as 31 *
     * result + hash; with only totalAmortizedCommitment = "a", result goes 0, 0, then 97.
     */
    override fun hashCode(): Int {
        var result = amortizedRecurringCommitment?.hashCode() ?: 0
        result = 31 * result + (amortizedUpfrontCommitment?.hashCode() ?: 0)
        result = 31 * result + (totalAmortizedCommitment?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SavingsPlansAmortizedCommitment
        // Fields compare as strings, so "1.0" and "1.00" count as different.
        if (amortizedRecurringCommitment != other.amortizedRecurringCommitment) return false
        if (amortizedUpfrontCommitment != other.amortizedUpfrontCommitment) return false
        if (totalAmortizedCommitment != other.totalAmortizedCommitment) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SavingsPlansAmortizedCommitment = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var amortizedRecurringCommitment: String? = null
        public var amortizedUpfrontCommitment: String? = null
        public var totalAmortizedCommitment: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SavingsPlansAmortizedCommitment) : this() {
            this.amortizedRecurringCommitment = x.amortizedRecurringCommitment
            this.amortizedUpfrontCommitment = x.amortizedUpfrontCommitment
            this.totalAmortizedCommitment = x.totalAmortizedCommitment
        }

        @PublishedApi
        internal fun build(): SavingsPlansAmortizedCommitment = SavingsPlansAmortizedCommitment(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
