/*
 * Immutable value holding one group's reservation utilization: an attribute map, a key and value
 * string, and a nested ReservationAggregates. Instances come from the companion invoke or from
 * copy. invoke runs a DSL block on a fresh Builder and then calls build(). copy first seeds the
 * Builder from an existing object. Every field is optional, so construction never fails, and
 * toString, hashCode and equals all cover the same four fields in the same order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReservationUtilizationGroup private constructor(builder: Builder) {
    public val attributes: Map<String, String>? = builder.attributes
    public val key: String? = builder.key
    public val utilization: ReservationAggregates? = builder.utilization
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReservationUtilizationGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReservationUtilizationGroup(")
        append("attributes=$attributes,")
        append("key=$key,")
        append("utilization=$utilization,")
        append("value=$value")
        append(")")
    }

    /**
     * Folds each field's hash with a multiplier of 31, counting null as 0; with only key set to
     * hash 5, the steps give 0, then 5, then 155, then 4805.
     */
    override fun hashCode(): Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (utilization?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReservationUtilizationGroup

        if (attributes != other.attributes) return false
        if (key != other.key) return false
        if (utilization != other.utilization) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Builder(this) passes the existing map and nested object by reference rather than duplicating
     * them, so the block replaces only what it reassigns and the rest stays shared with the
     * original.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ReservationUtilizationGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: Map<String, String>? = null
        public var key: String? = null
        public var utilization: ReservationAggregates? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReservationUtilizationGroup) : this() {
            this.attributes = x.attributes
            this.key = x.key
            this.utilization = x.utilization
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): ReservationUtilizationGroup = ReservationUtilizationGroup(this)

        // Leaves every field exactly as set, since nothing here gets a fallback value.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
