/*
 * Carries eight optional fields that describe a commitment purchase analysis, as an immutable
 * value whose properties are read once from a Builder at construction. Callers create one through
 * the companion invoke, which applies a block to a new Builder and builds it, or through copy,
 * which first loads every field from an existing instance. toString, hashCode and equals each walk
 * all eight fields in the same alphabetical order. A field added to the Builder therefore has to
 * be added to the constructor reads, the copying constructor and all three of those methods to
 * keep them consistent.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCommitmentPurchaseAnalysisResponse private constructor(builder: Builder) {
    public val analysisCompletionTime: String? = builder.analysisCompletionTime
    public val analysisDetails: AnalysisDetails? = builder.analysisDetails
    public val analysisId: String? = builder.analysisId
    public val analysisStartedTime: String? = builder.analysisStartedTime
    public val analysisStatus: AnalysisStatus? = builder.analysisStatus
    public val commitmentPurchaseAnalysisConfiguration: CommitmentPurchaseAnalysisConfiguration? = builder.commitmentPurchaseAnalysisConfiguration
    public val errorCode: ErrorCode? = builder.errorCode
    public val estimatedCompletionTime: String? = builder.estimatedCompletionTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCommitmentPurchaseAnalysisResponse = Builder().apply(block).build()
    }

    /**
     * Every field is printed, and unset ones appear as null: a fresh instance prints each name
     * followed by =null, with commas between fields and none after the last.
     */
    override fun toString(): String = buildString {
        append("GetCommitmentPurchaseAnalysisResponse(")
        append("analysisCompletionTime=$analysisCompletionTime,")
        append("analysisDetails=$analysisDetails,")
        append("analysisId=$analysisId,")
        append("analysisStartedTime=$analysisStartedTime,")
        append("analysisStatus=$analysisStatus,")
        append("commitmentPurchaseAnalysisConfiguration=$commitmentPurchaseAnalysisConfiguration,")
        append("errorCode=$errorCode,")
        append("estimatedCompletionTime=$estimatedCompletionTime")
        append(")")
    }

    /**
     * Folds the field hashes from left to right as result = 31 * result + h, with null counting as
     * 0. For example, with only analysisId set to a string that hashes to 5, the steps give 0, 0,
     * 5, 155, 4805, 148955, 4617605 and 143145755. Larger values wrap around under Int overflow.
     */
    override fun hashCode(): Int {
        var result = analysisCompletionTime?.hashCode() ?: 0
        result = 31 * result + (analysisDetails?.hashCode() ?: 0)
        result = 31 * result + (analysisId?.hashCode() ?: 0)
        result = 31 * result + (analysisStartedTime?.hashCode() ?: 0)
        result = 31 * result + (analysisStatus?.hashCode() ?: 0)
        result = 31 * result + (commitmentPurchaseAnalysisConfiguration?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (estimatedCompletionTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first field that differs, comparing each with ==. For nullable values,
     * == treats two nulls as equal and otherwise delegates to the field's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as GetCommitmentPurchaseAnalysisResponse
        if (analysisCompletionTime != other.analysisCompletionTime) return false
        if (analysisDetails != other.analysisDetails) return false
        if (analysisId != other.analysisId) return false
        if (analysisStartedTime != other.analysisStartedTime) return false
        if (analysisStatus != other.analysisStatus) return false
        if (commitmentPurchaseAnalysisConfiguration != other.commitmentPurchaseAnalysisConfiguration) return false
        if (errorCode != other.errorCode) return false
        if (estimatedCompletionTime != other.estimatedCompletionTime) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetCommitmentPurchaseAnalysisResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var analysisCompletionTime: String? = null
        public var analysisDetails: AnalysisDetails? = null
        public var analysisId: String? = null
        public var analysisStartedTime: String? = null
        public var analysisStatus: AnalysisStatus? = null
        public var commitmentPurchaseAnalysisConfiguration: CommitmentPurchaseAnalysisConfiguration? = null
        public var errorCode: ErrorCode? = null
        public var estimatedCompletionTime: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCommitmentPurchaseAnalysisResponse) : this() {
            this.analysisCompletionTime = x.analysisCompletionTime
            this.analysisDetails = x.analysisDetails
            this.analysisId = x.analysisId
            this.analysisStartedTime = x.analysisStartedTime
            this.analysisStatus = x.analysisStatus
            this.commitmentPurchaseAnalysisConfiguration = x.commitmentPurchaseAnalysisConfiguration
            this.errorCode = x.errorCode
            this.estimatedCompletionTime = x.estimatedCompletionTime
        }

        @PublishedApi
        internal fun build(): GetCommitmentPurchaseAnalysisResponse = GetCommitmentPurchaseAnalysisResponse(this)

        // Returns the same builder with no fields changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
