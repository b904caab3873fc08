/*
 * Carries an optional instance type string in an immutable object. Callers create it through the
 * companion invoke or derive it through copy, and both run a block on a Builder before build.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Ec2Specification private constructor(builder: Builder) {
    public val instanceType: String? = builder.instanceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Ec2Specification = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Ec2Specification(")
        append("instanceType=$instanceType")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the instance type's own hash, or 0 when it is null.
        var result = instanceType?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Identity short-circuits first; otherwise the classes must match exactly before
        // instanceType is compared.
        if (other == null || this::class != other::class) return false

        other as Ec2Specification

        if (instanceType != other.instanceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Ec2Specification = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instanceType: String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder so copy starts from the existing instanceType.
        @PublishedApi
        internal constructor(x: Ec2Specification) : this() {
            this.instanceType = x.instanceType
        }

        @PublishedApi
        internal fun build(): Ec2Specification = Ec2Specification(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
