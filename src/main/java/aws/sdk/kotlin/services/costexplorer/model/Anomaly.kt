/*
 * Describes one cost anomaly as an immutable value of nine optional fields, created or copied
 * through a DSL Builder. toString, hashCode and equals each cover every field in the declared
 * order. A field added to the class must also be added to those three, to the Builder and to its
 * copying constructor.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Anomaly private constructor(builder: Builder) {
    public val anomalyEndDate: String? = builder.anomalyEndDate
    public val anomalyId: String? = builder.anomalyId
    public val anomalyScore: AnomalyScore? = builder.anomalyScore
    public val anomalyStartDate: String? = builder.anomalyStartDate
    public val dimensionValue: String? = builder.dimensionValue
    public val feedback: AnomalyFeedbackType? = builder.feedback
    public val impact: Impact? = builder.impact
    public val monitorArn: String? = builder.monitorArn
    /**
     * Holds the list reference given to the builder; copy shares that same list rather than
     * duplicating it.
     */
    public val rootCauses: List<RootCause>? = builder.rootCauses

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Anomaly = Builder().apply(block).build()
    }

    /**
     * Prints every field, showing unset ones as null, with a comma after each field but the last.
     */
    override fun toString(): String = buildString {
        append("Anomaly(")
        append("anomalyEndDate=$anomalyEndDate,")
        append("anomalyId=$anomalyId,")
        append("anomalyScore=$anomalyScore,")
        append("anomalyStartDate=$anomalyStartDate,")
        append("dimensionValue=$dimensionValue,")
        append("feedback=$feedback,")
        append("impact=$impact,")
        append("monitorArn=$monitorArn,")
        append("rootCauses=$rootCauses")
        append(")")
    }

    /**
     * Combines the fields left to right as result = 31 * result + hash, where null adds 0. If only
     * anomalyEndDate is set, with hash h, the eight later steps give h * 31^8, wrapping on Int
     * overflow. With every field null the result is 0.
     */
    override fun hashCode(): Int {
        var result = anomalyEndDate?.hashCode() ?: 0
        result = 31 * result + (anomalyId?.hashCode() ?: 0)
        result = 31 * result + (anomalyScore?.hashCode() ?: 0)
        result = 31 * result + (anomalyStartDate?.hashCode() ?: 0)
        result = 31 * result + (dimensionValue?.hashCode() ?: 0)
        result = 31 * result + (feedback?.hashCode() ?: 0)
        result = 31 * result + (impact?.hashCode() ?: 0)
        result = 31 * result + (monitorArn?.hashCode() ?: 0)
        result = 31 * result + (rootCauses?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first field that differs. rootCauses is compared with List equality,
     * element by element and in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Anomaly

        if (anomalyEndDate != other.anomalyEndDate) return false
        if (anomalyId != other.anomalyId) return false
        if (anomalyScore != other.anomalyScore) return false
        if (anomalyStartDate != other.anomalyStartDate) return false
        if (dimensionValue != other.dimensionValue) return false
        if (feedback != other.feedback) return false
        if (impact != other.impact) return false
        if (monitorArn != other.monitorArn) return false
        if (rootCauses != other.rootCauses) return false

        return true
    }

    /**
     * Fields not set in block keep this instance's values; setting a field to null in block clears
     * it in the copy.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Anomaly = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalyEndDate: String? = null
        public var anomalyId: String? = null
        public var anomalyScore: AnomalyScore? = null
        public var anomalyStartDate: String? = null
        public var dimensionValue: String? = null
        public var feedback: AnomalyFeedbackType? = null
        public var impact: Impact? = null
        public var monitorArn: String? = null
        public var rootCauses: List<RootCause>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Anomaly) : this() {
            this.anomalyEndDate = x.anomalyEndDate
            this.anomalyId = x.anomalyId
            this.anomalyScore = x.anomalyScore
            this.anomalyStartDate = x.anomalyStartDate
            this.dimensionValue = x.dimensionValue
            this.feedback = x.feedback
            this.impact = x.impact
            this.monitorArn = x.monitorArn
            this.rootCauses = x.rootCauses
        }

        @PublishedApi
        internal fun build(): Anomaly = Anomaly(this)

        // Every field is optional, so nothing is filled in.
        internal fun correctErrors(): Builder = this
    }
}
