/*
 * Describes an instance by zone, family, type, platform, region, tenancy and two boolean flags in
 * an immutable value object. Values enter only through Builder: the companion invoke applies a
 * block to an empty Builder, and copy applies it to a Builder pre-filled from this instance. build
 * then passes the Builder to the private constructor, which reads each field once. Every field is
 * optional, null stays null, and nothing is validated here.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Ec2InstanceDetails private constructor(builder: Builder) {
    public val availabilityZone: String? = builder.availabilityZone
    /**
     * Nullable Boolean, so null (unset) is distinct from false in both equals and hashCode.
     */
    public val currentGeneration: Boolean? = builder.currentGeneration
    public val family: String? = builder.family
    public val instanceType: String? = builder.instanceType
    public val platform: String? = builder.platform
    public val region: String? = builder.region
    public val sizeFlexEligible: Boolean? = builder.sizeFlexEligible
    public val tenancy: String? = builder.tenancy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Ec2InstanceDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Ec2InstanceDetails(")
        append("availabilityZone=$availabilityZone,")
        append("currentGeneration=$currentGeneration,")
        append("family=$family,")
        append("instanceType=$instanceType,")
        append("platform=$platform,")
        append("region=$region,")
        append("sizeFlexEligible=$sizeFlexEligible,")
        append("tenancy=$tenancy")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the eight field hashes left to right, multiplying the running value by 31 before
        // each addition; reordering these lines changes the hash of every instance. For example,
        // with only tenancy set to a string hashing to 3, the result is 3, since every earlier
        // step stays 0.
        var result = availabilityZone?.hashCode() ?: 0
        result = 31 * result + (currentGeneration?.hashCode() ?: 0)
        result = 31 * result + (family?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (sizeFlexEligible?.hashCode() ?: 0)
        result = 31 * result + (tenancy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances match only when their runtime classes are identical and all eight fields
        // compare equal with ==.
        if (other == null || this::class != other::class) return false

        other as Ec2InstanceDetails

        if (availabilityZone != other.availabilityZone) return false
        if (currentGeneration != other.currentGeneration) return false
        if (family != other.family) return false
        if (instanceType != other.instanceType) return false
        if (platform != other.platform) return false
        if (region != other.region) return false
        if (sizeFlexEligible != other.sizeFlexEligible) return false
        if (tenancy != other.tenancy) return false

        return true
    }

    /**
     * Leaves the original instance unchanged; the block only sees the new Builder.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Ec2InstanceDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var availabilityZone: String? = null
        public var currentGeneration: Boolean? = null
        public var family: String? = null
        public var instanceType: String? = null
        public var platform: String? = null
        public var region: String? = null
        public var sizeFlexEligible: Boolean? = null
        public var tenancy: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Ec2InstanceDetails) : this() {
            this.availabilityZone = x.availabilityZone
            this.currentGeneration = x.currentGeneration
            this.family = x.family
            this.instanceType = x.instanceType
            this.platform = x.platform
            this.region = x.region
            this.sizeFlexEligible = x.sizeFlexEligible
            this.tenancy = x.tenancy
        }

        @PublishedApi
        internal fun build(): Ec2InstanceDetails = Ec2InstanceDetails(this)

        // Returns the builder untouched; no field is filled or altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
