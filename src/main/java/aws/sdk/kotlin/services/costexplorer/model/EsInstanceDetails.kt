/*
 * Describes an instance by class, size and region plus two optional boolean flags, as an immutable
 * object. Builder is the only way in: invoke fills a blank one, copy starts from an existing
 * instance, and build passes it to the private constructor, which reads each field once. No field
 * is required or checked.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EsInstanceDetails private constructor(builder: Builder) {
    /**
     * Null here means unset and differs from false when instances are compared or hashed.
     */
    public val currentGeneration: Boolean? = builder.currentGeneration
    public val instanceClass: String? = builder.instanceClass
    public val instanceSize: String? = builder.instanceSize
    public val region: String? = builder.region
    public val sizeFlexEligible: Boolean? = builder.sizeFlexEligible

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EsInstanceDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EsInstanceDetails(")
        append("currentGeneration=$currentGeneration,")
        append("instanceClass=$instanceClass,")
        append("instanceSize=$instanceSize,")
        append("region=$region,")
        append("sizeFlexEligible=$sizeFlexEligible")
        append(")")
    }

    override fun hashCode(): Int {
        // Five-step fold with multiplier 31. With all fields null except sizeFlexEligible = true,
        // the result is 1231, the hash of true, because every earlier step is 0.
        var result = currentGeneration?.hashCode() ?: 0
        result = 31 * result + (instanceClass?.hashCode() ?: 0)
        result = 31 * result + (instanceSize?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (sizeFlexEligible?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal. The five fields are then compared in
        // declaration order, and the first mismatch returns false.
        if (other == null || this::class != other::class) return false

        other as EsInstanceDetails

        if (currentGeneration != other.currentGeneration) return false
        if (instanceClass != other.instanceClass) return false
        if (instanceSize != other.instanceSize) return false
        if (region != other.region) return false
        if (sizeFlexEligible != other.sizeFlexEligible) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): EsInstanceDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var currentGeneration: Boolean? = null
        public var instanceClass: String? = null
        public var instanceSize: String? = null
        public var region: String? = null
        public var sizeFlexEligible: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EsInstanceDetails) : this() {
            this.currentGeneration = x.currentGeneration
            this.instanceClass = x.instanceClass
            this.instanceSize = x.instanceSize
            this.region = x.region
            this.sizeFlexEligible = x.sizeFlexEligible
        }

        @PublishedApi
        internal fun build(): EsInstanceDetails = EsInstanceDetails(this)

        // Returns this builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
