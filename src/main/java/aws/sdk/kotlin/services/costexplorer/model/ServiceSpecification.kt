/*
 * Wraps an optional Ec2Specification as an immutable value that is built through a DSL builder.
 * Callers create it with the companion invoke or with copy; both fill a Builder and call build,
 * which hands the builder to the private constructor. The nested ec2Specification(block) function
 * builds the inner value in place through the Ec2Specification companion reference declared in
 * ServiceSpecificationKt. Equality, hashing and toString rely on ec2Specification alone, so two
 * instances whose specifications are both null are equal.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The specification of the service.
 * @param ec2Specification The EC2 specification for the specified service.
 */
public class ServiceSpecification private constructor(builder: Builder) {
    public val ec2Specification: aws.sdk.kotlin.services.costexplorer.model.Ec2Specification? = builder.ec2Specification

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.costexplorer.model.ServiceSpecification = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceSpecification(")
        append("ec2Specification=$ec2Specification")
        append(")")
    }

    override fun hashCode(): Int {
        // A null specification hashes to 0, which matches equals treating two nulls as equal.
        var result = ec2Specification?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.costexplorer.model.ServiceSpecification

        if (ec2Specification != other.ec2Specification) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.costexplorer.model.ServiceSpecification = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ec2Specification: aws.sdk.kotlin.services.costexplorer.model.Ec2Specification? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.costexplorer.model.ServiceSpecification) : this() {
            this.ec2Specification = x.ec2Specification
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.costexplorer.model.ServiceSpecification = ServiceSpecification(this)

        /**
         * @param block DSL Builder for [Ec2Specification]
         */
        public fun ec2Specification(block: aws.sdk.kotlin.services.costexplorer.model.Ec2Specification.Builder.() -> kotlin.Unit) {
            // This replaces any earlier value with a new Ec2Specification built from block. It
            // does not merge with the earlier value.
            this.ec2Specification = awsSdkKotlinServicesCostexplorerModelEc2SpecificationDslBuilderRef.invoke(block)
        }

        // The builder is returned as is because ec2Specification may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
