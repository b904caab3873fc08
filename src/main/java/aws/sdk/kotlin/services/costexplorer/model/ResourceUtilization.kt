/*
 * Single-field value holding an optional Ec2ResourceUtilization, created through the companion
 * invoke or through copy; each configures a Builder and calls build(). No field is required, so
 * building never throws. The string form, hash and equality all derive from that one nested
 * object.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceUtilization private constructor(builder: Builder) {
    public val ec2ResourceUtilization: Ec2ResourceUtilization? = builder.ec2ResourceUtilization

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceUtilization = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceUtilization(")
        append("ec2ResourceUtilization=$ec2ResourceUtilization")
        append(")")
    }

    override fun hashCode(): Int {
        var result = ec2ResourceUtilization?.hashCode() ?: 0
        return result
    }

    /**
     * An identity match returns early. Otherwise null or any other class is rejected before the
     * cast, so the cast that follows cannot fail.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceUtilization

        if (ec2ResourceUtilization != other.ec2ResourceUtilization) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ResourceUtilization = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ec2ResourceUtilization: Ec2ResourceUtilization? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceUtilization) : this() {
            this.ec2ResourceUtilization = x.ec2ResourceUtilization
        }

        @PublishedApi
        internal fun build(): ResourceUtilization = ResourceUtilization(this)

        // Returns the builder with nothing replaced or defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
