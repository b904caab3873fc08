/*
 * Holds the two optional inputs for a feedback request as an immutable value that is assembled
 * through a mutable Builder. The companion invoke applies a configuration block to a fresh
 * Builder, while copy first seeds a Builder from an existing instance and then applies the block.
 * Both paths end in build, which hands the Builder to the private constructor. Equality, hashing
 * and toString all cover both fields and treat null as an ordinary value.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProvideAnomalyFeedbackRequest private constructor(builder: Builder) {
    /**
     * The cost anomaly ID.
     */
    public val anomalyId: kotlin.String? = builder.anomalyId
    /**
     * The feedback value.
     */
    public val feedback: aws.sdk.kotlin.services.costexplorer.model.AnomalyFeedbackType? = builder.feedback

    public companion object {
        /**
         * Fields the block leaves unset stay null, because nothing here validates them.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ProvideAnomalyFeedbackRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProvideAnomalyFeedbackRequest(")
        append("anomalyId=$anomalyId,")
        append("feedback=$feedback")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field contributes 0, so a request with both fields null hashes to 0.
        var result = anomalyId?.hashCode() ?: 0
        result = 31 * result + (feedback?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProvideAnomalyFeedbackRequest

        if (anomalyId != other.anomalyId) return false
        if (feedback != other.feedback) return false

        return true
    }

    /**
     * With the default empty block, this returns a separate instance that is equal to this one,
     * and the original stays unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ProvideAnomalyFeedbackRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The cost anomaly ID.
         */
        public var anomalyId: kotlin.String? = null
        /**
         * The feedback value.
         */
        public var feedback: aws.sdk.kotlin.services.costexplorer.model.AnomalyFeedbackType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ProvideAnomalyFeedbackRequest) : this() {
            this.anomalyId = x.anomalyId
            this.feedback = x.feedback
        }

        @PublishedApi
        internal fun build(): ProvideAnomalyFeedbackRequest = ProvideAnomalyFeedbackRequest(this)

        // Both fields are nullable, so there is nothing to repair, and build does not call this.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
