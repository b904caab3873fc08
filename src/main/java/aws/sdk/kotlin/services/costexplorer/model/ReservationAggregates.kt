/*
 * Collects seventeen reservation totals (fees, hours, units, savings and utilization), each held
 * as a nullable string. The value is immutable: the companion invoke and copy both run a block
 * against a Builder whose fields start as null, then build, and the private constructor snapshots
 * each field. toString, hashCode and equals all visit the seventeen fields in the same declaration
 * order. Adding a field means updating the class, the Builder, the copy constructor and all three
 * of these methods together.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * No relation between fields is enforced. For example, totalAmortizedFee is not checked against
 * the recurring and upfront fees, and percentages are not bounded.
 */
public class ReservationAggregates private constructor(builder: Builder) {
    /**
     * Every figure is raw text, so equality depends on exact formatting rather than numeric value.
     */
    public val amortizedRecurringFee: String? = builder.amortizedRecurringFee
    public val amortizedUpfrontFee: String? = builder.amortizedUpfrontFee
    public val netRiSavings: String? = builder.netRiSavings
    public val onDemandCostOfRiHoursUsed: String? = builder.onDemandCostOfRiHoursUsed
    public val purchasedHours: String? = builder.purchasedHours
    public val purchasedUnits: String? = builder.purchasedUnits
    public val riCostForUnusedHours: String? = builder.riCostForUnusedHours
    public val realizedSavings: String? = builder.realizedSavings
    public val totalActualHours: String? = builder.totalActualHours
    public val totalActualUnits: String? = builder.totalActualUnits
    public val totalAmortizedFee: String? = builder.totalAmortizedFee
    public val totalPotentialRiSavings: String? = builder.totalPotentialRiSavings
    public val unrealizedSavings: String? = builder.unrealizedSavings
    public val unusedHours: String? = builder.unusedHours
    public val unusedUnits: String? = builder.unusedUnits
    public val utilizationPercentage: String? = builder.utilizationPercentage
    public val utilizationPercentageInUnits: String? = builder.utilizationPercentageInUnits

    public companion object {
        /**
         * ReservationAggregates { unusedHours = "2" } yields a value where every other field is
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ReservationAggregates = Builder().apply(block).build()
    }

    /**
     * Prints every field, including nulls as "null", separated by commas with no spaces.
     */
    override fun toString(): String = buildString {
        append("ReservationAggregates(")
        append("amortizedRecurringFee=$amortizedRecurringFee,")
        append("amortizedUpfrontFee=$amortizedUpfrontFee,")
        append("netRiSavings=$netRiSavings,")
        append("onDemandCostOfRiHoursUsed=$onDemandCostOfRiHoursUsed,")
        append("purchasedHours=$purchasedHours,")
        append("purchasedUnits=$purchasedUnits,")
        append("riCostForUnusedHours=$riCostForUnusedHours,")
        append("realizedSavings=$realizedSavings,")
        append("totalActualHours=$totalActualHours,")
        append("totalActualUnits=$totalActualUnits,")
        append("totalAmortizedFee=$totalAmortizedFee,")
        append("totalPotentialRiSavings=$totalPotentialRiSavings,")
        append("unrealizedSavings=$unrealizedSavings,")
        append("unusedHours=$unusedHours,")
        append("unusedUnits=$unusedUnits,")
        append("utilizationPercentage=$utilizationPercentage,")
        append("utilizationPercentageInUnits=$utilizationPercentageInUnits")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running total by 31 before adding the next field's hash (0 for
        // null). The first field's hash is therefore weighted by 31 raised to the 16th power, and
        // Int overflow wraps silently.
        var result = amortizedRecurringFee?.hashCode() ?: 0
        // Field order matters: moving the same string from one field to another usually changes
        // the hash.
        result = 31 * result + (amortizedUpfrontFee?.hashCode() ?: 0)
        result = 31 * result + (netRiSavings?.hashCode() ?: 0)
        result = 31 * result + (onDemandCostOfRiHoursUsed?.hashCode() ?: 0)
        result = 31 * result + (purchasedHours?.hashCode() ?: 0)
        result = 31 * result + (purchasedUnits?.hashCode() ?: 0)
        result = 31 * result + (riCostForUnusedHours?.hashCode() ?: 0)
        result = 31 * result + (realizedSavings?.hashCode() ?: 0)
        result = 31 * result + (totalActualHours?.hashCode() ?: 0)
        result = 31 * result + (totalActualUnits?.hashCode() ?: 0)
        result = 31 * result + (totalAmortizedFee?.hashCode() ?: 0)
        result = 31 * result + (totalPotentialRiSavings?.hashCode() ?: 0)
        result = 31 * result + (unrealizedSavings?.hashCode() ?: 0)
        result = 31 * result + (unusedHours?.hashCode() ?: 0)
        result = 31 * result + (unusedUnits?.hashCode() ?: 0)
        result = 31 * result + (utilizationPercentage?.hashCode() ?: 0)
        result = 31 * result + (utilizationPercentageInUnits?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field and returns false as soon as one pair differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type.
        if (other == null || this::class != other::class) return false

        other as ReservationAggregates

        if (amortizedRecurringFee != other.amortizedRecurringFee) return false
        if (amortizedUpfrontFee != other.amortizedUpfrontFee) return false
        if (netRiSavings != other.netRiSavings) return false
        if (onDemandCostOfRiHoursUsed != other.onDemandCostOfRiHoursUsed) return false
        if (purchasedHours != other.purchasedHours) return false
        if (purchasedUnits != other.purchasedUnits) return false
        if (riCostForUnusedHours != other.riCostForUnusedHours) return false
        if (realizedSavings != other.realizedSavings) return false
        if (totalActualHours != other.totalActualHours) return false
        if (totalActualUnits != other.totalActualUnits) return false
        if (totalAmortizedFee != other.totalAmortizedFee) return false
        if (totalPotentialRiSavings != other.totalPotentialRiSavings) return false
        if (unrealizedSavings != other.unrealizedSavings) return false
        if (unusedHours != other.unusedHours) return false
        if (unusedUnits != other.unusedUnits) return false
        if (utilizationPercentage != other.utilizationPercentage) return false
        if (utilizationPercentageInUnits != other.utilizationPercentageInUnits) return false

        return true
    }

    /**
     * copy { unusedUnits = "0" } keeps the other sixteen fields and builds a new instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ReservationAggregates = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var amortizedRecurringFee: String? = null
        public var amortizedUpfrontFee: String? = null
        public var netRiSavings: String? = null
        public var onDemandCostOfRiHoursUsed: String? = null
        public var purchasedHours: String? = null
        public var purchasedUnits: String? = null
        public var riCostForUnusedHours: String? = null
        public var realizedSavings: String? = null
        public var totalActualHours: String? = null
        public var totalActualUnits: String? = null
        public var totalAmortizedFee: String? = null
        public var totalPotentialRiSavings: String? = null
        public var unrealizedSavings: String? = null
        public var unusedHours: String? = null
        public var unusedUnits: String? = null
        public var utilizationPercentage: String? = null
        public var utilizationPercentageInUnits: String? = null

        @PublishedApi
        internal constructor()

        // Loads all seventeen fields from an existing value. Any field missing from this list
        // would silently revert to null on copy.
        @PublishedApi
        internal constructor(x: ReservationAggregates) : this() {
            this.amortizedRecurringFee = x.amortizedRecurringFee
            this.amortizedUpfrontFee = x.amortizedUpfrontFee
            this.netRiSavings = x.netRiSavings
            this.onDemandCostOfRiHoursUsed = x.onDemandCostOfRiHoursUsed
            this.purchasedHours = x.purchasedHours
            this.purchasedUnits = x.purchasedUnits
            this.riCostForUnusedHours = x.riCostForUnusedHours
            this.realizedSavings = x.realizedSavings
            this.totalActualHours = x.totalActualHours
            this.totalActualUnits = x.totalActualUnits
            this.totalAmortizedFee = x.totalAmortizedFee
            this.totalPotentialRiSavings = x.totalPotentialRiSavings
            this.unrealizedSavings = x.unrealizedSavings
            this.unusedHours = x.unusedHours
            this.unusedUnits = x.unusedUnits
            this.utilizationPercentage = x.utilizationPercentage
            this.utilizationPercentageInUnits = x.utilizationPercentageInUnits
        }

        // Reads the builder's current fields at this moment, so later builder changes do not
        // affect the built value.
        @PublishedApi
        internal fun build(): ReservationAggregates = ReservationAggregates(this)

        // Performs no corrections and returns the builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
