/*
 * Describes one anomaly monitor as an immutable value of nine optional fields, including a count,
 * a specification Expression and typed dimension and type values. Instances are built or copied
 * only through the DSL Builder, whose public entry points are invoke and copy. toString, hashCode
 * and equals each cover all nine fields in the declared order. A new field needs matching changes
 * in each of them, in the Builder and in its copying constructor.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AnomalyMonitor private constructor(builder: Builder) {
    public val creationDate: String? = builder.creationDate
    /**
     * Nullable, so an absent count stays null rather than 0, and equals tells null apart from 0.
     */
    public val dimensionalValueCount: Int? = builder.dimensionalValueCount
    public val lastEvaluatedDate: String? = builder.lastEvaluatedDate
    public val lastUpdatedDate: String? = builder.lastUpdatedDate
    public val monitorArn: String? = builder.monitorArn
    public val monitorDimension: MonitorDimension? = builder.monitorDimension
    public val monitorName: String? = builder.monitorName
    /**
     * Held by reference; the builder's copying constructor and copy share the same Expression
     * object.
     */
    public val monitorSpecification: Expression? = builder.monitorSpecification
    public val monitorType: MonitorType? = builder.monitorType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AnomalyMonitor = Builder().apply(block).build()
    }

    /**
     * A monitor with only monitorName set to m prints as
     * AnomalyMonitor(creationDate=null,...,monitorName=m,monitorSpecification=null,monitorType=null).
     */
    override fun toString(): String = buildString {
        append("AnomalyMonitor(")
        append("creationDate=$creationDate,")
        append("dimensionalValueCount=$dimensionalValueCount,")
        append("lastEvaluatedDate=$lastEvaluatedDate,")
        append("lastUpdatedDate=$lastUpdatedDate,")
        append("monitorArn=$monitorArn,")
        append("monitorDimension=$monitorDimension,")
        append("monitorName=$monitorName,")
        append("monitorSpecification=$monitorSpecification,")
        append("monitorType=$monitorType")
        append(")")
    }

    /**
     * Uses the same scheme as Anomaly, result = 31 * result + hash with null adding 0. If only
     * monitorType is set, with hash t, the result is t: every earlier step leaves 0, and
     * monitorType is the last field.
     */
    override fun hashCode(): Int {
        var result = creationDate?.hashCode() ?: 0
        result = 31 * result + (dimensionalValueCount?.hashCode() ?: 0)
        result = 31 * result + (lastEvaluatedDate?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedDate?.hashCode() ?: 0)
        result = 31 * result + (monitorArn?.hashCode() ?: 0)
        result = 31 * result + (monitorDimension?.hashCode() ?: 0)
        result = 31 * result + (monitorName?.hashCode() ?: 0)
        result = 31 * result + (monitorSpecification?.hashCode() ?: 0)
        result = 31 * result + (monitorType?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first field that differs, in declared order. dimensionalValueCount
     * compares by value, and monitorSpecification uses Expression's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AnomalyMonitor

        if (creationDate != other.creationDate) return false
        if (dimensionalValueCount != other.dimensionalValueCount) return false
        if (lastEvaluatedDate != other.lastEvaluatedDate) return false
        if (lastUpdatedDate != other.lastUpdatedDate) return false
        if (monitorArn != other.monitorArn) return false
        if (monitorDimension != other.monitorDimension) return false
        if (monitorName != other.monitorName) return false
        if (monitorSpecification != other.monitorSpecification) return false
        if (monitorType != other.monitorType) return false

        return true
    }

    /**
     * Fields not set in block keep this instance's values, and the original is left unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AnomalyMonitor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDate: String? = null
        public var dimensionalValueCount: Int? = null
        public var lastEvaluatedDate: String? = null
        public var lastUpdatedDate: String? = null
        public var monitorArn: String? = null
        public var monitorDimension: MonitorDimension? = null
        public var monitorName: String? = null
        public var monitorSpecification: Expression? = null
        public var monitorType: MonitorType? = null

        @PublishedApi
        internal constructor()
        // Marked @PublishedApi so that the public inline copy may call it. It copies each field
        // reference as is.
        @PublishedApi
        internal constructor(x: AnomalyMonitor) : this() {
            this.creationDate = x.creationDate
            this.dimensionalValueCount = x.dimensionalValueCount
            this.lastEvaluatedDate = x.lastEvaluatedDate
            this.lastUpdatedDate = x.lastUpdatedDate
            this.monitorArn = x.monitorArn
            this.monitorDimension = x.monitorDimension
            this.monitorName = x.monitorName
            this.monitorSpecification = x.monitorSpecification
            this.monitorType = x.monitorType
        }

        @PublishedApi
        internal fun build(): AnomalyMonitor = AnomalyMonitor(this)

        // Every field is optional, so there is nothing to fill in before build.
        internal fun correctErrors(): Builder = this
    }
}
