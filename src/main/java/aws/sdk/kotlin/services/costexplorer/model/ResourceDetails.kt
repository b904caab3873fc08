/*
 * Holds one optional Ec2ResourceDetails and nothing else. The companion invoke applies a caller
 * block to a new Builder and builds, while copy starts the Builder from the current values.
 * toString, hashCode and equals each look only at that one field.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceDetails private constructor(builder: Builder) {
    public val ec2ResourceDetails: Ec2ResourceDetails? = builder.ec2ResourceDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceDetails(")
        append("ec2ResourceDetails=$ec2ResourceDetails")
        append(")")
    }

    /**
     * With no other field to fold in, the hash is just the nested object's hash, or 0 when it is
     * absent.
     */
    override fun hashCode(): Int {
        var result = ec2ResourceDetails?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceDetails

        if (ec2ResourceDetails != other.ec2ResourceDetails) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ResourceDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ec2ResourceDetails: Ec2ResourceDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceDetails) : this() {
            // The nested object is passed by reference, so a copy and its original point at the
            // same Ec2ResourceDetails until the block reassigns it.
            this.ec2ResourceDetails = x.ec2ResourceDetails
        }

        @PublishedApi
        internal fun build(): ResourceDetails = ResourceDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
