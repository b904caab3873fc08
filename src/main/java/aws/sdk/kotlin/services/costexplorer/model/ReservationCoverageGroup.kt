/*
 * Holds an immutable pair of an attribute map and a coverage value, created only through the
 * mutable Builder because the main constructor is private. Callers pass a lambda to the companion
 * invoke or to copy: the lambda fills a Builder, either empty or seeded from an existing instance,
 * and build then creates the object. Equality, hashing and string form all use both fields.
 */
package aws.sdk.kotlin.services.costexplorer.model

/**
 * A group of reservations that share a set of attributes.
 */
public class ReservationCoverageGroup private constructor(builder: Builder) {
    /**
     * The attributes for this group of reservations.
     */
    public val attributes: Map<String, kotlin.String>? = builder.attributes

    /**
     * How much instance usage this reservation covered.
     */
    public val coverage: Coverage? = builder.coverage

    public companion object {
        /**
         * Each field the block leaves unset stays null in the result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ReservationCoverageGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReservationCoverageGroup(")
        append("attributes=$attributes,")
        append("coverage=$coverage")
        append(")")
    }

    override fun hashCode(): Int {
        // For a nullable receiver, Kotlin's hashCode returns 0 on null, so when both fields are
        // null the result is 31*0+0 = 0.
        var result = attributes.hashCode()
        result = 31 * result + (coverage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check passes only for another ReservationCoverageGroup.
        if (other == null || this::class != other::class) return false

        other as ReservationCoverageGroup

        if (attributes != other.attributes) return false
        if (coverage != other.coverage) return false

        return true
    }

    /**
     * The Builder starts with this object's field references, so only the fields the block assigns
     * differ in the copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReservationCoverageGroup = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The attributes for this group of reservations.
         */
        public var attributes: Map<String, kotlin.String>? = null

        /**
         * How much instance usage this reservation covered.
         */
        public var coverage: Coverage? = null

        constructor()
        // PublishedApi lets the public inline copy call this internal constructor from callers'
        // code.
        @kotlin.PublishedApi
        internal constructor(x: ReservationCoverageGroup) : this() {
            this.attributes = x.attributes
            this.coverage = x.coverage
        }

        @kotlin.PublishedApi
        internal fun build(): ReservationCoverageGroup = ReservationCoverageGroup(this)

        /**
         * How much instance usage this reservation covered.
         */
        public inline fun coverage(noinline block: Coverage.Builder.() -> kotlin.Unit) {
            // Builds a Coverage from the block and replaces any coverage set earlier, without
            // merging with it.
            this.coverage = awsSdkKotlinServicesCostexplorerModelCoverageDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged and checks or defaults no field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
