/*
 * Holds the response's required anomaly ID as an immutable value, built through a Builder by
 * invoke or copy. Unlike the request, construction fails when anomalyId is still null.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProvideAnomalyFeedbackResponse private constructor(builder: Builder) {
    /**
     * The cost anomaly ID.
     */
    public val anomalyId: kotlin.String = requireNotNull(builder.anomalyId) { "A non-null value must be provided for anomalyId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ProvideAnomalyFeedbackResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProvideAnomalyFeedbackResponse(")
        append("anomalyId=$anomalyId")
        append(")")
    }

    /**
     * anomalyId is never null, so this hash equals the string's own hash.
     */
    override fun hashCode(): kotlin.Int = anomalyId.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProvideAnomalyFeedbackResponse

        if (anomalyId != other.anomalyId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ProvideAnomalyFeedbackResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The cost anomaly ID.
         */
        public var anomalyId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ProvideAnomalyFeedbackResponse) : this() {
            this.anomalyId = x.anomalyId
        }

        @PublishedApi
        internal fun build(): ProvideAnomalyFeedbackResponse = ProvideAnomalyFeedbackResponse(this)

        // This replaces a missing ID with an empty string so that a later build will not throw. It
        // takes effect only if it is called before build, which does not call it itself.
        internal fun correctErrors(): Builder = apply {
            if (anomalyId == null) anomalyId = ""
        }
    }
}
