/*
 * Holds a subscription's monitor ARN list, subscriber list and name as an immutable value
 * assembled by a mutable Builder. The companion invoke and copy both end in build, which hands the
 * Builder to the private constructor so that each property is read from it once. Equality, hashing
 * and toString all cover the same three properties in the same order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AnomalySubscription private constructor(builder: Builder) {
    public val monitorArnList: List<String>? = builder.monitorArnList
    public val subscribers: List<Subscriber>? = builder.subscribers
    public val subscriptionName: String? = builder.subscriptionName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AnomalySubscription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AnomalySubscription(")
        append("monitorArnList=$monitorArnList,")
        append("subscribers=$subscribers,")
        append("subscriptionName=$subscriptionName")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next property's hash, with null counting as 0;
        // with all three properties null the result is 0.
        var result = monitorArnList?.hashCode() ?: 0
        result = 31 * result + (subscribers?.hashCode() ?: 0)
        result = 31 * result + (subscriptionName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AnomalySubscription

        if (monitorArnList != other.monitorArnList) return false
        if (subscribers != other.subscribers) return false
        if (subscriptionName != other.subscriptionName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AnomalySubscription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var monitorArnList: List<String>? = null
        public var subscribers: List<Subscriber>? = null
        public var subscriptionName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AnomalySubscription) : this() {
            // These are reference assignments, so a copied object and its source share the same
            // list instances.
            this.monitorArnList = x.monitorArnList
            this.subscribers = x.subscribers
            this.subscriptionName = x.subscriptionName
        }

        @PublishedApi
        internal fun build(): AnomalySubscription = AnomalySubscription(this)

        internal fun correctErrors(): Builder = this
    }
}
