/*
 * Carries the input of a create-anomaly-subscription call: the subscription itself and a list of
 * resource tags, both optional. Values are assembled in a Builder through the companion invoke or
 * through copy, then fixed as read-only properties by build(). equals, hashCode and toString take
 * both fields into account.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateAnomalySubscriptionRequest private constructor(builder: Builder) {
    public val anomalySubscription: AnomalySubscription? = builder.anomalySubscription
    public val resourceTags: List<ResourceTag>? = builder.resourceTags

    public companion object {
        /**
         * Runs the block on a fresh Builder, so omitting anomalySubscription yields a request with
         * that field null rather than an error.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateAnomalySubscriptionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateAnomalySubscriptionRequest(")
        append("anomalySubscription=$anomalySubscription,")
        append("resourceTags=$resourceTags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = anomalySubscription?.hashCode() ?: 0
        result = 31 * result + (resourceTags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching on the exact runtime class keeps equals symmetric, and it ensures the cast on
        // the next statement cannot fail.
        if (other == null || this::class != other::class) return false

        other as CreateAnomalySubscriptionRequest

        if (anomalySubscription != other.anomalySubscription) return false
        if (resourceTags != other.resourceTags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateAnomalySubscriptionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalySubscription: AnomalySubscription? = null
        public var resourceTags: List<ResourceTag>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateAnomalySubscriptionRequest) : this() {
            this.anomalySubscription = x.anomalySubscription
            this.resourceTags = x.resourceTags
        }

        @PublishedApi
        internal fun build(): CreateAnomalySubscriptionRequest = CreateAnomalySubscriptionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
