/*
 * Describes one candidate instance in a recommendation: its currency, whether it is the default
 * choice, estimated monthly cost and savings, expected utilization, platform differences and
 * resource details. Values are set on the Builder, then build() passes it to the private
 * constructor, which copies each reference into a read-only property. copy starts a Builder from
 * every current field so only the changed ones need setting. equals, hashCode and toString all
 * walk the same seven fields in the same order, which keeps equal objects hashing alike.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TargetInstance private constructor(builder: Builder) {
    public val currencyCode: String? = builder.currencyCode
    public val defaultTargetInstance: Boolean? = builder.defaultTargetInstance
    /**
     * Cost and savings are held as strings, so the model performs no numeric parsing or rounding
     * on them.
     */
    public val estimatedMonthlyCost: String? = builder.estimatedMonthlyCost
    public val estimatedMonthlySavings: String? = builder.estimatedMonthlySavings
    public val expectedResourceUtilization: ResourceUtilization? = builder.expectedResourceUtilization
    public val platformDifferences: List<PlatformDifference>? = builder.platformDifferences
    public val resourceDetails: ResourceDetails? = builder.resourceDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TargetInstance = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TargetInstance(")
        append("currencyCode=$currencyCode,")
        append("defaultTargetInstance=$defaultTargetInstance,")
        append("estimatedMonthlyCost=$estimatedMonthlyCost,")
        append("estimatedMonthlySavings=$estimatedMonthlySavings,")
        append("expectedResourceUtilization=$expectedResourceUtilization,")
        append("platformDifferences=$platformDifferences,")
        append("resourceDetails=$resourceDetails")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null as 0;
     * two fields hashing to 1 and 2 with the rest null give (1*31 + 2) * 31^5 = 33 * 28629151, and
     * Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = currencyCode?.hashCode() ?: 0
        result = 31 * result + (defaultTargetInstance?.hashCode() ?: 0)
        result = 31 * result + (estimatedMonthlyCost?.hashCode() ?: 0)
        result = 31 * result + (estimatedMonthlySavings?.hashCode() ?: 0)
        result = 31 * result + (expectedResourceUtilization?.hashCode() ?: 0)
        result = 31 * result + (platformDifferences?.hashCode() ?: 0)
        result = 31 * result + (resourceDetails?.hashCode() ?: 0)
        return result
    }

    /**
     * Stops at the first differing field; nested objects and the list are compared with their own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TargetInstance

        if (currencyCode != other.currencyCode) return false
        if (defaultTargetInstance != other.defaultTargetInstance) return false
        if (estimatedMonthlyCost != other.estimatedMonthlyCost) return false
        if (estimatedMonthlySavings != other.estimatedMonthlySavings) return false
        if (expectedResourceUtilization != other.expectedResourceUtilization) return false
        if (platformDifferences != other.platformDifferences) return false
        if (resourceDetails != other.resourceDetails) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): TargetInstance = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var currencyCode: String? = null
        public var defaultTargetInstance: Boolean? = null
        public var estimatedMonthlyCost: String? = null
        public var estimatedMonthlySavings: String? = null
        public var expectedResourceUtilization: ResourceUtilization? = null
        public var platformDifferences: List<PlatformDifference>? = null
        public var resourceDetails: ResourceDetails? = null

        @PublishedApi
        internal constructor()

        // All seven fields must be carried over here; a field missing from this list would be
        // reset to null by every copy call.
        @PublishedApi
        internal constructor(x: TargetInstance) : this() {
            this.currencyCode = x.currencyCode
            this.defaultTargetInstance = x.defaultTargetInstance
            this.estimatedMonthlyCost = x.estimatedMonthlyCost
            this.estimatedMonthlySavings = x.estimatedMonthlySavings
            this.expectedResourceUtilization = x.expectedResourceUtilization
            this.platformDifferences = x.platformDifferences
            this.resourceDetails = x.resourceDetails
        }

        @PublishedApi
        internal fun build(): TargetInstance = TargetInstance(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
