/*
 * Wraps one optional SavingsPlansPurchaseAnalysisConfiguration in an immutable holder created
 * through a Builder. The companion invoke applies a block to an empty Builder and then builds.
 * copy seeds the Builder from this instance first, so properties the block leaves alone keep their
 * values.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CommitmentPurchaseAnalysisConfiguration private constructor(builder: Builder) {
    public val savingsPlansPurchaseAnalysisConfiguration: SavingsPlansPurchaseAnalysisConfiguration? = builder.savingsPlansPurchaseAnalysisConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CommitmentPurchaseAnalysisConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CommitmentPurchaseAnalysisConfiguration(")
        append("savingsPlansPurchaseAnalysisConfiguration=$savingsPlansPurchaseAnalysisConfiguration")
        append(")")
    }

    /**
     * Delegates to the nested configuration's hashCode, or 0 when it is null, so the result stays
     * consistent with equals, which compares the nested value with ==.
     */
    override fun hashCode(): Int = savingsPlansPurchaseAnalysisConfiguration?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CommitmentPurchaseAnalysisConfiguration
        if (savingsPlansPurchaseAnalysisConfiguration != other.savingsPlansPurchaseAnalysisConfiguration) return false
        return true
    }

    /**
     * With the default empty block, copy() returns a new instance that holds identical values,
     * equal to this one but not the same object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CommitmentPurchaseAnalysisConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var savingsPlansPurchaseAnalysisConfiguration: SavingsPlansPurchaseAnalysisConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CommitmentPurchaseAnalysisConfiguration) : this() {
            this.savingsPlansPurchaseAnalysisConfiguration = x.savingsPlansPurchaseAnalysisConfiguration
        }

        @PublishedApi
        internal fun build(): CommitmentPurchaseAnalysisConfiguration = CommitmentPurchaseAnalysisConfiguration(this)

        // Returns the Builder unchanged; no property is adjusted before building.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
