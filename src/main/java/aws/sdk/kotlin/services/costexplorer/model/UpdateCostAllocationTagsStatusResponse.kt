/*
 * Carries the per-tag errors returned after an update of cost allocation tag statuses. The list is
 * set on the Builder and fixed by build() into a read-only property. A null list and an empty list
 * are kept apart, and equals, hashCode and toString all work from that one field.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateCostAllocationTagsStatusResponse private constructor(builder: Builder) {
    public val errors: List<UpdateCostAllocationTagsStatusError>? = builder.errors

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateCostAllocationTagsStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateCostAllocationTagsStatusResponse(")
        append("errors=$errors")
        append(")")
    }

    /**
     * Returns the list's own hash, so two responses with the same errors in the same order hash
     * alike.
     */
    override fun hashCode(): Int = errors?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateCostAllocationTagsStatusResponse

        if (errors != other.errors) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateCostAllocationTagsStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errors: List<UpdateCostAllocationTagsStatusError>? = null

        @PublishedApi
        internal constructor()
        // Copies only the list reference, not its elements.
        @PublishedApi
        internal constructor(x: UpdateCostAllocationTagsStatusResponse) : this() {
            this.errors = x.errors
        }

        @PublishedApi
        internal fun build(): UpdateCostAllocationTagsStatusResponse = UpdateCostAllocationTagsStatusResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
