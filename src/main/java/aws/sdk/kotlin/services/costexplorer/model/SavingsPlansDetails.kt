/*
 * Groups three optional strings: instance family, offering id and region. Build an instance
 * through the companion invoke with a Builder block, or derive a variant with copy, which preloads
 * a Builder from this instance before the block runs. equals, hashCode and toString cover all
 * three fields.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SavingsPlansDetails private constructor(builder: Builder) {
    public val instanceFamily: String? = builder.instanceFamily
    public val offeringId: String? = builder.offeringId
    public val region: String? = builder.region

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SavingsPlansDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SavingsPlansDetails(")
        append("instanceFamily=$instanceFamily,")
        append("offeringId=$offeringId,")
        append("region=$region")
        append(")")
    }

    override fun hashCode(): Int {
        var result = instanceFamily?.hashCode() ?: 0
        result = 31 * result + (offeringId?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SavingsPlansDetails
        if (instanceFamily != other.instanceFamily) return false
        if (offeringId != other.offeringId) return false
        if (region != other.region) return false
        return true
    }

    /**
     * With the default empty block, copy returns a distinct instance that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SavingsPlansDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instanceFamily: String? = null
        public var offeringId: String? = null
        public var region: String? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi lets the public inline copy, once it is inlined into callers' code, reach
        // this internal constructor.
        @PublishedApi
        internal constructor(x: SavingsPlansDetails) : this() {
            this.instanceFamily = x.instanceFamily
            this.offeringId = x.offeringId
            this.region = x.region
        }

        @PublishedApi
        internal fun build(): SavingsPlansDetails = SavingsPlansDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
