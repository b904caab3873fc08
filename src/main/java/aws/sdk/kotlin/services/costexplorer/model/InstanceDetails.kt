/*
 * Groups up to four optional, engine-specific detail objects: EC2, ES, MemoryDB and RDS. The
 * companion invoke applies a block to a fresh Builder, and the private constructor copies the four
 * fields into vals. Nothing here requires exactly one field to be set; any mix, including all
 * null, builds without error. equals and hashCode cover all four fields in declaration order, and
 * copy starts from the current values.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceDetails private constructor(builder: Builder) {
    /**
     * Each detail type is compared with its own equals, so two InstanceDetails are equal only when
     * every nested object compares equal.
     */
    public val ec2InstanceDetails: Ec2InstanceDetails? = builder.ec2InstanceDetails
    public val esInstanceDetails: EsInstanceDetails? = builder.esInstanceDetails
    public val memoryDbInstanceDetails: MemoryDbInstanceDetails? = builder.memoryDbInstanceDetails
    public val rdsInstanceDetails: RdsInstanceDetails? = builder.rdsInstanceDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InstanceDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceDetails(")
        append("ec2InstanceDetails=$ec2InstanceDetails,")
        append("esInstanceDetails=$esInstanceDetails,")
        append("memoryDbInstanceDetails=$memoryDbInstanceDetails,")
        append("rdsInstanceDetails=$rdsInstanceDetails")
        append(")")
    }

    override fun hashCode(): Int {
        // With only rdsInstanceDetails set and hashing to r, the result is r. With only
        // ec2InstanceDetails set and hashing to e, it is e * 31 * 31 * 31.
        var result = ec2InstanceDetails?.hashCode() ?: 0
        result = 31 * result + (esInstanceDetails?.hashCode() ?: 0)
        result = 31 * result + (memoryDbInstanceDetails?.hashCode() ?: 0)
        result = 31 * result + (rdsInstanceDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or any other class returns false before the cast.
        if (other == null || this::class != other::class) return false

        other as InstanceDetails

        if (ec2InstanceDetails != other.ec2InstanceDetails) return false
        if (esInstanceDetails != other.esInstanceDetails) return false
        if (memoryDbInstanceDetails != other.memoryDbInstanceDetails) return false
        if (rdsInstanceDetails != other.rdsInstanceDetails) return false

        return true
    }

    /**
     * With no block, copy returns an equal, separate InstanceDetails that holds the same nested
     * objects.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InstanceDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ec2InstanceDetails: Ec2InstanceDetails? = null
        public var esInstanceDetails: EsInstanceDetails? = null
        public var memoryDbInstanceDetails: MemoryDbInstanceDetails? = null
        public var rdsInstanceDetails: RdsInstanceDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InstanceDetails) : this() {
            this.ec2InstanceDetails = x.ec2InstanceDetails
            this.esInstanceDetails = x.esInstanceDetails
            this.memoryDbInstanceDetails = x.memoryDbInstanceDetails
            this.rdsInstanceDetails = x.rdsInstanceDetails
        }

        @PublishedApi
        internal fun build(): InstanceDetails = InstanceDetails(this)

        // Returns this with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
