/*
 * Pairs a driver name with a map of comparison metrics in an immutable value built from a Builder.
 * invoke starts from an empty Builder and copy from one pre-filled with this instance's fields;
 * both apply the caller's block and then call build(). Equality and hashing use both fields.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CostDriver private constructor(builder: Builder) {
    public val metrics: Map<String, ComparisonMetricValue>? = builder.metrics
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CostDriver = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CostDriver(")
        append("metrics=$metrics,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash starts from metrics and folds in name as 31 * result + hash, with a null field
        // adding 0, so two CostDrivers that are equal by equals() share a hash.
        var result = metrics?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CostDriver

        if (metrics != other.metrics) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CostDriver = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var metrics: Map<String, ComparisonMetricValue>? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CostDriver) : this() {
            this.metrics = x.metrics
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): CostDriver = CostDriver(this)

        internal fun correctErrors(): Builder = this
    }
}
