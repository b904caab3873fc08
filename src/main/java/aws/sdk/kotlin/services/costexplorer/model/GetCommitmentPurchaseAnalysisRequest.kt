/*
 * Holds one optional analysisId as an immutable request value that can only be built through the
 * nested Builder. The companion invoke runs a configuration block on a fresh Builder and then
 * calls build. copy first seeds a Builder from an existing instance and then applies its block.
 * Equality, hashing and the printed form all depend on analysisId alone.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCommitmentPurchaseAnalysisRequest private constructor(builder: Builder) {
    public val analysisId: String? = builder.analysisId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCommitmentPurchaseAnalysisRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCommitmentPurchaseAnalysisRequest(")
        append("analysisId=$analysisId")
        append(")")
    }

    /**
     * When analysisId is unset the hash is 0, so every instance without an id hashes alike and
     * also compares equal to the others.
     */
    override fun hashCode(): Int = analysisId?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as GetCommitmentPurchaseAnalysisRequest
        if (analysisId != other.analysisId) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetCommitmentPurchaseAnalysisRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var analysisId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCommitmentPurchaseAnalysisRequest) : this() {
            this.analysisId = x.analysisId
        }

        @PublishedApi
        internal fun build(): GetCommitmentPurchaseAnalysisRequest = GetCommitmentPurchaseAnalysisRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
