/*
 * Describes one running instance for a recommendation: identifiers, name, tags, resource details
 * and utilization, currency code, monthly cost and hour counts over a lookback period. All cost
 * and hour figures are held as Strings, not numbers, so any arithmetic needs explicit parsing by
 * the caller. The object is immutable once built; callers fill a Builder through the companion
 * invoke or through copy, and build() passes the Builder to the private constructor. equals,
 * hashCode, toString and the copying constructor each cover all eleven fields in the same order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CurrentInstance private constructor(builder: Builder) {
    public val currencyCode: String? = builder.currencyCode
    public val instanceName: String? = builder.instanceName
    public val monthlyCost: String? = builder.monthlyCost
    /**
     * The four lookback-hour fields are separate strings, and nothing in this class checks that
     * the covered hours add up to the running total.
     */
    public val onDemandHoursInLookbackPeriod: String? = builder.onDemandHoursInLookbackPeriod
    public val reservationCoveredHoursInLookbackPeriod: String? = builder.reservationCoveredHoursInLookbackPeriod
    public val resourceDetails: ResourceDetails? = builder.resourceDetails
    public val resourceId: String? = builder.resourceId
    public val resourceUtilization: ResourceUtilization? = builder.resourceUtilization
    public val savingsPlansCoveredHoursInLookbackPeriod: String? = builder.savingsPlansCoveredHoursInLookbackPeriod
    public val tags: List<TagValues>? = builder.tags
    public val totalRunningHoursInLookbackPeriod: String? = builder.totalRunningHoursInLookbackPeriod

    public companion object {
        /**
         * An empty block yields an instance with all eleven fields null, which toString renders as
         * null for each.
         */
        public operator fun invoke(block: Builder.() -> Unit): CurrentInstance = Builder().apply(block).build()
    }

    /**
     * Fields are printed in declaration order, comma-separated, with nested objects and tags shown
     * through their own toString.
     */
    override fun toString(): String = buildString {
        append("CurrentInstance(")
        append("currencyCode=$currencyCode,")
        append("instanceName=$instanceName,")
        append("monthlyCost=$monthlyCost,")
        append("onDemandHoursInLookbackPeriod=$onDemandHoursInLookbackPeriod,")
        append("reservationCoveredHoursInLookbackPeriod=$reservationCoveredHoursInLookbackPeriod,")
        append("resourceDetails=$resourceDetails,")
        append("resourceId=$resourceId,")
        append("resourceUtilization=$resourceUtilization,")
        append("savingsPlansCoveredHoursInLookbackPeriod=$savingsPlansCoveredHoursInLookbackPeriod,")
        append("tags=$tags,")
        append("totalRunningHoursInLookbackPeriod=$totalRunningHoursInLookbackPeriod")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds eleven hashes with result = 31 * result + h, counting null as 0. For example, with
        // only totalRunningHoursInLookbackPeriod set, every earlier step stays 0 and the result is
        // that string's hash.
        var result = currencyCode?.hashCode() ?: 0
        result = 31 * result + (instanceName?.hashCode() ?: 0)
        result = 31 * result + (monthlyCost?.hashCode() ?: 0)
        result = 31 * result + (onDemandHoursInLookbackPeriod?.hashCode() ?: 0)
        result = 31 * result + (reservationCoveredHoursInLookbackPeriod?.hashCode() ?: 0)
        result = 31 * result + (resourceDetails?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceUtilization?.hashCode() ?: 0)
        result = 31 * result + (savingsPlansCoveredHoursInLookbackPeriod?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (totalRunningHoursInLookbackPeriod?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast on the next statement, then
        // compares each field with ==, which handles null and stops at the first difference.
        if (other == null || this::class != other::class) return false

        other as CurrentInstance

        if (currencyCode != other.currencyCode) return false
        if (instanceName != other.instanceName) return false
        if (monthlyCost != other.monthlyCost) return false
        if (onDemandHoursInLookbackPeriod != other.onDemandHoursInLookbackPeriod) return false
        if (reservationCoveredHoursInLookbackPeriod != other.reservationCoveredHoursInLookbackPeriod) return false
        if (resourceDetails != other.resourceDetails) return false
        if (resourceId != other.resourceId) return false
        if (resourceUtilization != other.resourceUtilization) return false
        if (savingsPlansCoveredHoursInLookbackPeriod != other.savingsPlansCoveredHoursInLookbackPeriod) return false
        if (tags != other.tags) return false
        if (totalRunningHoursInLookbackPeriod != other.totalRunningHoursInLookbackPeriod) return false

        return true
    }

    /**
     * Builds a changed copy without touching this instance; for example, copy { monthlyCost = x }
     * keeps the other ten fields.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CurrentInstance = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var currencyCode: String? = null
        public var instanceName: String? = null
        public var monthlyCost: String? = null
        public var onDemandHoursInLookbackPeriod: String? = null
        public var reservationCoveredHoursInLookbackPeriod: String? = null
        public var resourceDetails: ResourceDetails? = null
        public var resourceId: String? = null
        public var resourceUtilization: ResourceUtilization? = null
        public var savingsPlansCoveredHoursInLookbackPeriod: String? = null
        public var tags: List<TagValues>? = null
        public var totalRunningHoursInLookbackPeriod: String? = null

        @PublishedApi
        internal constructor()

        // Copies every field from x; a field added to CurrentInstance but not here would be reset
        // to null by copy.
        @PublishedApi
        internal constructor(x: CurrentInstance) : this() {
            this.currencyCode = x.currencyCode
            this.instanceName = x.instanceName
            this.monthlyCost = x.monthlyCost
            this.onDemandHoursInLookbackPeriod = x.onDemandHoursInLookbackPeriod
            this.reservationCoveredHoursInLookbackPeriod = x.reservationCoveredHoursInLookbackPeriod
            this.resourceDetails = x.resourceDetails
            this.resourceId = x.resourceId
            this.resourceUtilization = x.resourceUtilization
            this.savingsPlansCoveredHoursInLookbackPeriod = x.savingsPlansCoveredHoursInLookbackPeriod
            this.tags = x.tags
            this.totalRunningHoursInLookbackPeriod = x.totalRunningHoursInLookbackPeriod
        }

        @PublishedApi
        internal fun build(): CurrentInstance = CurrentInstance(this)

        // Returns the Builder as is; no field is given a default, so nulls reach the constructor
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
