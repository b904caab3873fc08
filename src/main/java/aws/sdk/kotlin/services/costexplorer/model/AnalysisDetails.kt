/*
 * Holds an optional SavingsPlansPurchaseAnalysisDetails in an immutable value built through a DSL
 * Builder. Equality and hashing depend only on that one field.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AnalysisDetails private constructor(builder: Builder) {
    public val savingsPlansPurchaseAnalysisDetails: SavingsPlansPurchaseAnalysisDetails? = builder.savingsPlansPurchaseAnalysisDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AnalysisDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AnalysisDetails(")
        append("savingsPlansPurchaseAnalysisDetails=$savingsPlansPurchaseAnalysisDetails")
        append(")")
    }

    /**
     * An unset field hashes to 0, which agrees with equals treating two empty instances as equal.
     */
    override fun hashCode(): Int = savingsPlansPurchaseAnalysisDetails?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as AnalysisDetails
        if (savingsPlansPurchaseAnalysisDetails != other.savingsPlansPurchaseAnalysisDetails) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AnalysisDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var savingsPlansPurchaseAnalysisDetails: SavingsPlansPurchaseAnalysisDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AnalysisDetails) : this() {
            this.savingsPlansPurchaseAnalysisDetails = x.savingsPlansPurchaseAnalysisDetails
        }

        @PublishedApi
        internal fun build(): AnalysisDetails = AnalysisDetails(this)

        // Nothing here is required, so the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
