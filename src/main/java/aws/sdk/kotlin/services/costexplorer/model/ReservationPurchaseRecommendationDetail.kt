/*
 * Pairs optional instance details with optional reserved capacity details for one purchase
 * recommendation, as an immutable value. Callers build it through a Builder block, and the Builder
 * also offers nested block functions that produce the inner objects in place. equals and hashCode
 * delegate to the nested objects' own equals and hashCode.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReservationPurchaseRecommendationDetail private constructor(builder: Builder) {
    /**
     * Either or both nested objects may be null, and null is compared and hashed like any other
     * value.
     */
    public val instanceDetails: InstanceDetails? = builder.instanceDetails
    public val reservedCapacityDetails: ReservedCapacityDetails? = builder.reservedCapacityDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReservationPurchaseRecommendationDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReservationPurchaseRecommendationDetail(")
        append("instanceDetails=$instanceDetails,")
        append("reservedCapacityDetails=$reservedCapacityDetails")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the nested object's hash, or 0 when it is null. One set detail hashing to d with
        // the other null gives 31 * d.
        var result = instanceDetails?.hashCode() ?: 0
        result = 31 * result + (reservedCapacityDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReservationPurchaseRecommendationDetail

        // Relies on the nested type's equals, so equality here is only as deep as that type
        // defines it.
        if (instanceDetails != other.instanceDetails) return false
        if (reservedCapacityDetails != other.reservedCapacityDetails) return false

        return true
    }

    /**
     * The nested objects are carried over by reference and are not rebuilt.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ReservationPurchaseRecommendationDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instanceDetails: InstanceDetails? = null
        public var reservedCapacityDetails: ReservedCapacityDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReservationPurchaseRecommendationDetail) : this() {
            this.instanceDetails = x.instanceDetails
            this.reservedCapacityDetails = x.reservedCapacityDetails
        }

        @PublishedApi
        internal fun build(): ReservationPurchaseRecommendationDetail = ReservationPurchaseRecommendationDetail(this)

        // Builds an InstanceDetails from the block and assigns it, replacing any earlier
        // instanceDetails value.
        public fun instanceDetails(block: InstanceDetails.Builder.() -> Unit) {
            this.instanceDetails = awsSdkKotlinServicesCostexplorerModelInstanceDetailsDslBuilderRef.invoke(block)
        }

        // Same pattern for reserved capacity details: the block's result overwrites the current
        // field.
        public fun reservedCapacityDetails(block: ReservedCapacityDetails.Builder.() -> Unit) {
            this.reservedCapacityDetails = awsSdkKotlinServicesCostexplorerModelReservedCapacityDetailsDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
