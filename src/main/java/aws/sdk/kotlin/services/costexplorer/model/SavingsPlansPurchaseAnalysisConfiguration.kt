/*
 * Configures a purchase analysis from seven settings; analysisType and savingsPlansToAdd must be
 * set before build(), or construction throws. The Builder keeps every field nullable so a DSL
 * block can set them in any order. The private constructor then checks the two required fields
 * with requireNotNull, which throws IllegalArgumentException. correctErrors is the other route:
 * called on a Builder before build(), it fills both required fields so construction succeeds.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SavingsPlansPurchaseAnalysisConfiguration private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val accountScope: AccountScope? = builder.accountScope
    /**
     * Throws IllegalArgumentException with this message when the builder left analysisType null;
     * the check runs while fields are initialized, so no partly built instance is returned.
     */
    public val analysisType: AnalysisType = requireNotNull(builder.analysisType) { "A non-null value must be provided for analysisType" }
    public val lookBackTimePeriod: DateInterval? = builder.lookBackTimePeriod
    public val savingsPlansTargetCoverage: Int? = builder.savingsPlansTargetCoverage
    /**
     * An empty list passes this check; only null fails.
     */
    public val savingsPlansToAdd: List<SavingsPlans> = requireNotNull(builder.savingsPlansToAdd) { "A non-null value must be provided for savingsPlansToAdd" }
    public val savingsPlansToExclude: List<String>? = builder.savingsPlansToExclude

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SavingsPlansPurchaseAnalysisConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SavingsPlansPurchaseAnalysisConfiguration(")
        append("accountId=$accountId,")
        append("accountScope=$accountScope,")
        append("analysisType=$analysisType,")
        append("lookBackTimePeriod=$lookBackTimePeriod,")
        append("savingsPlansTargetCoverage=$savingsPlansTargetCoverage,")
        append("savingsPlansToAdd=$savingsPlansToAdd,")
        append("savingsPlansToExclude=$savingsPlansToExclude")
        append(")")
    }

    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (accountScope?.hashCode() ?: 0)
        // Required fields are hashed directly, with no null fallback, because the constructor
        // guarantees they are non-null.
        result = 31 * result + analysisType.hashCode()
        result = 31 * result + (lookBackTimePeriod?.hashCode() ?: 0)
        result = 31 * result + (savingsPlansTargetCoverage?.hashCode() ?: 0)
        result = 31 * result + savingsPlansToAdd.hashCode()
        result = 31 * result + (savingsPlansToExclude?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SavingsPlansPurchaseAnalysisConfiguration
        if (accountId != other.accountId) return false
        if (accountScope != other.accountScope) return false
        if (analysisType != other.analysisType) return false
        if (lookBackTimePeriod != other.lookBackTimePeriod) return false
        if (savingsPlansTargetCoverage != other.savingsPlansTargetCoverage) return false
        // List equality goes element by element in order, so the same plans listed in another
        // order make two instances unequal.
        if (savingsPlansToAdd != other.savingsPlansToAdd) return false
        if (savingsPlansToExclude != other.savingsPlansToExclude) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SavingsPlansPurchaseAnalysisConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var accountScope: AccountScope? = null
        public var analysisType: AnalysisType? = null
        public var lookBackTimePeriod: DateInterval? = null
        public var savingsPlansTargetCoverage: Int? = null
        public var savingsPlansToAdd: List<SavingsPlans>? = null
        public var savingsPlansToExclude: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SavingsPlansPurchaseAnalysisConfiguration) : this() {
            this.accountId = x.accountId
            this.accountScope = x.accountScope
            this.analysisType = x.analysisType
            this.lookBackTimePeriod = x.lookBackTimePeriod
            this.savingsPlansTargetCoverage = x.savingsPlansTargetCoverage
            this.savingsPlansToAdd = x.savingsPlansToAdd
            this.savingsPlansToExclude = x.savingsPlansToExclude
        }

        @PublishedApi
        internal fun build(): SavingsPlansPurchaseAnalysisConfiguration = SavingsPlansPurchaseAnalysisConfiguration(this)

        // Sets analysisType to an SdkUnknown value and savingsPlansToAdd to an empty list where
        // they are null, and leaves values already set alone; e.g. a builder with only accountId
        // set throws on build(), but correctErrors().build() succeeds.
        internal fun correctErrors(): Builder {
            if (analysisType == null) analysisType = AnalysisType.SdkUnknown("")
            if (savingsPlansToAdd == null) savingsPlansToAdd = emptyList()
            return this
        }
    }
}
