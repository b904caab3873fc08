/*
 * Wraps the list of tag status entries sent when updating cost allocation tag statuses. A Builder
 * holds the list until build(), which passes it to the private constructor. The list is kept as a
 * nullable reference, so null and an empty list are distinct states and are not equal to each
 * other.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateCostAllocationTagsStatusRequest private constructor(builder: Builder) {
    public val costAllocationTagsStatus: List<CostAllocationTagStatusEntry>? = builder.costAllocationTagsStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateCostAllocationTagsStatusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateCostAllocationTagsStatusRequest(")
        append("costAllocationTagsStatus=$costAllocationTagsStatus")
        append(")")
    }

    /**
     * Delegates to the list's own hash, which depends on element order and content; a null list
     * gives 0.
     */
    override fun hashCode(): Int = costAllocationTagsStatus?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateCostAllocationTagsStatusRequest

        if (costAllocationTagsStatus != other.costAllocationTagsStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateCostAllocationTagsStatusRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var costAllocationTagsStatus: List<CostAllocationTagStatusEntry>? = null

        @PublishedApi
        internal constructor()
        // Reuses the source list reference, so copy shares the same entries unless its block
        // assigns a new list.
        @PublishedApi
        internal constructor(x: UpdateCostAllocationTagsStatusRequest) : this() {
            this.costAllocationTagsStatus = x.costAllocationTagsStatus
        }

        @PublishedApi
        internal fun build(): UpdateCostAllocationTagsStatusRequest = UpdateCostAllocationTagsStatusRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
