package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details for the Amazon RDS reservations.
 */
public class RdsInstanceDetails private constructor(builder: Builder) {
    /**
     * Describes whether Amazon RDS reservations apply to the current-generation instance type.
     */
    public val currentGeneration: kotlin.Boolean = builder.currentGeneration
    /**
     * The edition that's used.
     */
    public val databaseEdition: kotlin.String? = builder.databaseEdition
    /**
     * The Amazon RDS engine that you use.
     */
    public val databaseEngine: kotlin.String? = builder.databaseEngine
    /**
     * The Amazon RDS deployment model that you use.
     */
    public val deploymentModel: kotlin.String? = builder.deploymentModel
    /**
     * The Amazon RDS deployment option that's recommended, based on the usage of the specific instance type.
     */
    public val deploymentOption: kotlin.String? = builder.deploymentOption
    /**
     * The instances family for Amazon RDS, such as M5 or R5.
     */
    public val family: kotlin.String? = builder.family
    /**
     * The type of instance that you reserved.
     */
    public val instanceType: kotlin.String? = builder.instanceType
    /**
     * The license model that you use.
     */
    public val licenseModel: kotlin.String? = builder.licenseModel
    /**
     * The Amazon Web Services Region of the Amazon RDS reservations.
     */
    public val region: kotlin.String? = builder.region
    /**
     * Describes whether Amazon RDS size flexibility applies to the instance hour recommendation.
     */
    public val sizeFlexEligible: kotlin.Boolean = builder.sizeFlexEligible

    /**
     * Builds from an empty builder, so the booleans start false and the strings null unless the
     * block sets them.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RdsInstanceDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RdsInstanceDetails(")
        append("currentGeneration=$currentGeneration,")
        append("databaseEdition=$databaseEdition,")
        append("databaseEngine=$databaseEngine,")
        append("deploymentModel=$deploymentModel,")
        append("deploymentOption=$deploymentOption,")
        append("family=$family,")
        append("instanceType=$instanceType,")
        append("licenseModel=$licenseModel,")
        append("region=$region,")
        append("sizeFlexEligible=$sizeFlexEligible")
        append(")")
    }

    /**
     * Fields combine in declaration order, each step multiplying by 31, with Int overflow wrapping
     * silently. Reordering changes the hash values but not their consistency with equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = currentGeneration.hashCode()
        // A null string adds 0 here, so null and a string whose hash is 0 add the same amount.
        // equals still tells them apart.
        result = 31 * result + (databaseEdition?.hashCode() ?: 0)
        result = 31 * result + (databaseEngine?.hashCode() ?: 0)
        result = 31 * result + (deploymentModel?.hashCode() ?: 0)
        result = 31 * result + (deploymentOption?.hashCode() ?: 0)
        result = 31 * result + (family?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (licenseModel?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + sizeFlexEligible.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison, so only another RdsInstanceDetails can be equal.
        if (other == null || this::class != other::class) return false

        other as RdsInstanceDetails

        if (currentGeneration != other.currentGeneration) return false
        if (databaseEdition != other.databaseEdition) return false
        if (databaseEngine != other.databaseEngine) return false
        if (deploymentModel != other.deploymentModel) return false
        if (deploymentOption != other.deploymentOption) return false
        if (family != other.family) return false
        if (instanceType != other.instanceType) return false
        if (licenseModel != other.licenseModel) return false
        if (region != other.region) return false
        if (sizeFlexEligible != other.sizeFlexEligible) return false

        return true
    }

    /**
     * The original stays unchanged. The builder copies every field first, so a field left out of
     * the copy constructor would be reset to its default.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): RdsInstanceDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Describes whether Amazon RDS reservations apply to the current-generation instance type.
         */
        public var currentGeneration: kotlin.Boolean = false
        /**
         * The edition that's used.
         */
        public var databaseEdition: kotlin.String? = null
        /**
         * The Amazon RDS engine that you use.
         */
        public var databaseEngine: kotlin.String? = null
        /**
         * The Amazon RDS deployment model that you use.
         */
        public var deploymentModel: kotlin.String? = null
        /**
         * The Amazon RDS deployment option that's recommended, based on the usage of the specific instance type.
         */
        public var deploymentOption: kotlin.String? = null
        /**
         * The instances family for Amazon RDS, such as M5 or R5.
         */
        public var family: kotlin.String? = null
        /**
         * The type of instance that you reserved.
         */
        public var instanceType: kotlin.String? = null
        /**
         * The license model that you use.
         */
        public var licenseModel: kotlin.String? = null
        /**
         * The Amazon Web Services Region of the Amazon RDS reservations.
         */
        public var region: kotlin.String? = null
        /**
         * Describes whether Amazon RDS size flexibility applies to the instance hour recommendation.
         */
        public var sizeFlexEligible: kotlin.Boolean = false

        @PublishedApi
        internal constructor()
        // Must list every property. Any field added to the class without a line here is lost on
        // copy().
        @PublishedApi
        internal constructor(x: RdsInstanceDetails) : this() {
            this.currentGeneration = x.currentGeneration
            this.databaseEdition = x.databaseEdition
            this.databaseEngine = x.databaseEngine
            this.deploymentModel = x.deploymentModel
            this.deploymentOption = x.deploymentOption
            this.family = x.family
            this.instanceType = x.instanceType
            this.licenseModel = x.licenseModel
            this.region = x.region
            this.sizeFlexEligible = x.sizeFlexEligible
        }

        @PublishedApi
        internal fun build(): RdsInstanceDetails = RdsInstanceDetails(this)

        // Nothing to correct: the booleans always have a value, and the strings are allowed to be
        // null.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
