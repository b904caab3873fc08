/*
 * Holds one group of results: its key strings and a map from metric name to MetricValue. The
 * companion invoke applies a block to a fresh Builder, and the private constructor copies both
 * fields into vals. equals and hashCode use exactly these two fields, and copy starts from the
 * current values.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Group private constructor(builder: Builder) {
    public val keys: List<String>? = builder.keys
    /**
     * Map equality ignores entry order, so two groups with the same metric entries match whatever
     * order they were inserted in.
     */
    public val metrics: Map<String, MetricValue>? = builder.metrics

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Group = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Group(")
        append("keys=$keys,")
        append("metrics=$metrics")
        append(")")
    }

    override fun hashCode(): Int {
        // With keys hashing to 3 and metrics null, the result is 31 * 3 + 0 = 93.
        var result = keys?.hashCode() ?: 0
        result = 31 * result + (metrics?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Group

        // keys is a List, so the same strings in a different order make the groups unequal.
        if (keys != other.keys) return false
        if (metrics != other.metrics) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Group = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keys: List<String>? = null
        public var metrics: Map<String, MetricValue>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Group) : this() {
            // Both the list and the map are shared by reference with the source group.
            this.keys = x.keys
            this.metrics = x.metrics
        }

        @PublishedApi
        internal fun build(): Group = Group(this)

        internal fun correctErrors(): Builder = this
    }
}
