/*
 * Wraps one optional utilization percentage, kept as a string, in an immutable object built
 * through Builder. Equality, hashing and the text form all rely on that single field.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Ec2ResourceUtilization private constructor(builder: Builder) {
    public val utilizationPercentage: String? = builder.utilizationPercentage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Ec2ResourceUtilization = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Ec2ResourceUtilization(")
        append("utilizationPercentage=$utilizationPercentage")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the string's hash, or 0 when the percentage is null, so all unset instances share
        // hash 0.
        var result = utilizationPercentage?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Ec2ResourceUtilization

        if (utilizationPercentage != other.utilizationPercentage) return false

        return true
    }

    /**
     * With the default empty block, returns a new instance that is equal to this one but not
     * identical to it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Ec2ResourceUtilization = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var utilizationPercentage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Ec2ResourceUtilization) : this() {
            this.utilizationPercentage = x.utilizationPercentage
        }

        @PublishedApi
        internal fun build(): Ec2ResourceUtilization = Ec2ResourceUtilization(this)

        // Hands back the same builder with its field left as set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
