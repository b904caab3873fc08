/*
 * Carries the single optional subscription ARN returned by a create-anomaly-subscription call,
 * built and copied through a Builder. Its hash is that ARN's hash or 0, and two responses are
 * equal only when they are the same class with equal ARNs.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateAnomalySubscriptionResponse private constructor(builder: Builder) {
    public val subscriptionArn: String? = builder.subscriptionArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateAnomalySubscriptionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateAnomalySubscriptionResponse(")
        append("subscriptionArn=$subscriptionArn")
        append(")")
    }

    override fun hashCode(): Int = subscriptionArn?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAnomalySubscriptionResponse

        if (subscriptionArn != other.subscriptionArn) return false

        return true
    }

    /**
     * Builder(this) copies the ARN first, so copy {} with an empty block yields a new instance
     * equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateAnomalySubscriptionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var subscriptionArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateAnomalySubscriptionResponse) : this() {
            this.subscriptionArn = x.subscriptionArn
        }

        @PublishedApi
        internal fun build(): CreateAnomalySubscriptionResponse = CreateAnomalySubscriptionResponse(this)

        // Leaves the Builder unchanged; a null ARN remains null.
        internal fun correctErrors(): Builder = this
    }
}
