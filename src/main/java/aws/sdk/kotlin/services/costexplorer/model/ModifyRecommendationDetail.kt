/*
 * Wraps the list of target instances for a modify recommendation as an immutable value. Callers
 * fill it through a Builder block, either from scratch via the companion invoke or starting from
 * an existing value via copy.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModifyRecommendationDetail private constructor(builder: Builder) {
    /**
     * Null and empty are distinct: null means the list was never set.
     */
    public val targetInstances: List<TargetInstance>? = builder.targetInstances

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModifyRecommendationDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModifyRecommendationDetail(")
        append("targetInstances=$targetInstances")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, the hash is simply the list's hash, or 0 when the list is null.
        var result = targetInstances?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModifyRecommendationDetail

        // Equal only if both lists are null, or both hold equal elements in the same order.
        if (targetInstances != other.targetInstances) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ModifyRecommendationDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var targetInstances: List<TargetInstance>? = null

        @PublishedApi
        internal constructor()

        // Carries the current list into a new builder so that copy can start from it.
        @PublishedApi
        internal constructor(x: ModifyRecommendationDetail) : this() {
            this.targetInstances = x.targetInstances
        }

        @PublishedApi
        internal fun build(): ModifyRecommendationDetail = ModifyRecommendationDetail(this)

        // Makes no change and returns this builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
