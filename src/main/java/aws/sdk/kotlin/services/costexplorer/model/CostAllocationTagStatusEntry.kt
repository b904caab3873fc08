/*
 * Pairs a tag key with its CostAllocationTagStatus in an immutable object created through a
 * Builder. The companion invoke and copy both finish with build, and the private constructor reads
 * each property from the Builder once.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CostAllocationTagStatusEntry private constructor(builder: Builder) {
    /**
     * Status is compared and hashed through CostAllocationTagStatus, so two entries whose statuses
     * are SdkUnknown wrappers of the same string count as equal.
     */
    public val status: CostAllocationTagStatus? = builder.status
    public val tagKey: String? = builder.tagKey

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CostAllocationTagStatusEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CostAllocationTagStatusEntry(")
        append("status=$status,")
        append("tagKey=$tagKey")
        append(")")
    }

    override fun hashCode(): Int {
        // Status is folded in first. A status hash s with a null tagKey gives 31 * s, while a null
        // status with a tagKey hash h gives h.
        var result = status?.hashCode() ?: 0
        result = 31 * result + (tagKey?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CostAllocationTagStatusEntry

        if (status != other.status) return false
        if (tagKey != other.tagKey) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CostAllocationTagStatusEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: CostAllocationTagStatus? = null
        public var tagKey: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CostAllocationTagStatusEntry) : this() {
            this.status = x.status
            this.tagKey = x.tagKey
        }

        @PublishedApi
        internal fun build(): CostAllocationTagStatusEntry = CostAllocationTagStatusEntry(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
