/*
 * Holds nine optional string attributes of a compute resource, including the hourly on-demand
 * rate, memory, storage and vcpu, all kept as text rather than numbers. The object is immutable
 * and is created only through Builder: invoke fills an empty Builder, copy fills one seeded from
 * an existing instance, and build hands it to the private constructor. equals, hashCode and
 * toString all walk the fields in the same declared order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Ec2ResourceDetails private constructor(builder: Builder) {
    /**
     * Stored as a string, so any numeric parsing or comparison is left to callers; two values that
     * differ only in formatting compare unequal.
     */
    public val hourlyOnDemandRate: String? = builder.hourlyOnDemandRate
    public val instanceType: String? = builder.instanceType
    public val memory: String? = builder.memory
    public val networkPerformance: String? = builder.networkPerformance
    public val platform: String? = builder.platform
    public val region: String? = builder.region
    public val sku: String? = builder.sku
    public val storage: String? = builder.storage
    public val vcpu: String? = builder.vcpu

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Ec2ResourceDetails = Builder().apply(block).build()
    }

    /**
     * Lists every field in declaration order with commas between them; a null field prints as
     * null.
     */
    override fun toString(): String = buildString {
        append("Ec2ResourceDetails(")
        append("hourlyOnDemandRate=$hourlyOnDemandRate,")
        append("instanceType=$instanceType,")
        append("memory=$memory,")
        append("networkPerformance=$networkPerformance,")
        append("platform=$platform,")
        append("region=$region,")
        append("sku=$sku,")
        append("storage=$storage,")
        append("vcpu=$vcpu")
        append(")")
    }

    override fun hashCode(): Int {
        // Nine-step fold with multiplier 31. With only vcpu set to a string hashing to 2 and the
        // rest null, the result is 2, while only sku hashing to 2 gives 2*31*31 = 1922.
        var result = hourlyOnDemandRate?.hashCode() ?: 0
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (memory?.hashCode() ?: 0)
        result = 31 * result + (networkPerformance?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (storage?.hashCode() ?: 0)
        result = 31 * result + (vcpu?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object whose runtime class differs before the cast on the next
        // statement, so that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as Ec2ResourceDetails

        if (hourlyOnDemandRate != other.hourlyOnDemandRate) return false
        if (instanceType != other.instanceType) return false
        if (memory != other.memory) return false
        if (networkPerformance != other.networkPerformance) return false
        if (platform != other.platform) return false
        if (region != other.region) return false
        if (sku != other.sku) return false
        if (storage != other.storage) return false
        if (vcpu != other.vcpu) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Ec2ResourceDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hourlyOnDemandRate: String? = null
        public var instanceType: String? = null
        public var memory: String? = null
        public var networkPerformance: String? = null
        public var platform: String? = null
        public var region: String? = null
        public var sku: String? = null
        public var storage: String? = null
        public var vcpu: String? = null

        @PublishedApi
        internal constructor()

        // Copies each field reference from x; since all are strings, which are immutable, the new
        // Builder shares nothing changeable with x.
        @PublishedApi
        internal constructor(x: Ec2ResourceDetails) : this() {
            this.hourlyOnDemandRate = x.hourlyOnDemandRate
            this.instanceType = x.instanceType
            this.memory = x.memory
            this.networkPerformance = x.networkPerformance
            this.platform = x.platform
            this.region = x.region
            this.sku = x.sku
            this.storage = x.storage
            this.vcpu = x.vcpu
        }

        @PublishedApi
        internal fun build(): Ec2ResourceDetails = Ec2ResourceDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
