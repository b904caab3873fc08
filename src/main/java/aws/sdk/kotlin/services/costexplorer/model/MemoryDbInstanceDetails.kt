/*
 * Describes one instance type with five nullable attributes: two flags and three strings. The
 * value is immutable and is built through the companion invoke or copy, both of which run a block
 * against a Builder and then build. equals and hashCode walk the fields in declaration order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MemoryDbInstanceDetails private constructor(builder: Builder) {
    /**
     * A Boolean? holds three distinct states: null, true and false. equals treats each of them as
     * different from the other two.
     */
    public val currentGeneration: Boolean? = builder.currentGeneration
    public val family: String? = builder.family
    public val nodeType: String? = builder.nodeType
    /**
     * The region is kept as plain text and is not checked against any list.
     */
    public val region: String? = builder.region
    public val sizeFlexEligible: Boolean? = builder.sizeFlexEligible

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MemoryDbInstanceDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MemoryDbInstanceDetails(")
        append("currentGeneration=$currentGeneration,")
        append("family=$family,")
        append("nodeType=$nodeType,")
        append("region=$region,")
        append("sizeFlexEligible=$sizeFlexEligible")
        append(")")
    }

    override fun hashCode(): Int {
        // Only currentGeneration = true set gives 1231 (the JVM Boolean hash of true) multiplied
        // by 31 four times, which is 1231 * 923521 = 1136854351. Larger inputs wrap around in Int
        // arithmetic without error.
        var result = currentGeneration?.hashCode() ?: 0
        result = 31 * result + (family?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (sizeFlexEligible?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MemoryDbInstanceDetails

        // The checks stop at the first field that differs, so later fields are not compared.
        if (currentGeneration != other.currentGeneration) return false
        if (family != other.family) return false
        if (nodeType != other.nodeType) return false
        if (region != other.region) return false
        if (sizeFlexEligible != other.sizeFlexEligible) return false

        return true
    }

    /**
     * copy { region = "r" } keeps the other four fields and replaces only the region.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): MemoryDbInstanceDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var currentGeneration: Boolean? = null
        public var family: String? = null
        public var nodeType: String? = null
        public var region: String? = null
        public var sizeFlexEligible: Boolean? = null

        @PublishedApi
        internal constructor()

        // Mirrors all five fields. If a field were added to the class but not here, copy would
        // reset it to null.
        @PublishedApi
        internal constructor(x: MemoryDbInstanceDetails) : this() {
            this.currentGeneration = x.currentGeneration
            this.family = x.family
            this.nodeType = x.nodeType
            this.region = x.region
            this.sizeFlexEligible = x.sizeFlexEligible
        }

        @PublishedApi
        internal fun build(): MemoryDbInstanceDetails = MemoryDbInstanceDetails(this)

        // Returns the receiver with nothing corrected.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
