/*
 * One rightsizing recommendation for an account, holding the current instance, reason codes, the
 * rightsizing type and two optional detail objects. One detail object covers modification and the
 * other covers termination. Nothing checks which detail object is set against rightsizingType, so
 * both, either or neither can be present. Construction runs through the companion invoke or copy
 * into Builder.build, and none of the six fields is required. toString, hashCode and equals use
 * the six fields in the same order.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RightsizingRecommendation private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val currentInstance: CurrentInstance? = builder.currentInstance
    public val findingReasonCodes: List<FindingReasonCode>? = builder.findingReasonCodes
    public val modifyRecommendationDetail: ModifyRecommendationDetail? = builder.modifyRecommendationDetail
    /**
     * RightsizingType as shown resolves every string to SdkUnknown, so equality on this field
     * comes down to comparing the wrapped strings.
     */
    public val rightsizingType: RightsizingType? = builder.rightsizingType
    public val terminateRecommendationDetail: TerminateRecommendationDetail? = builder.terminateRecommendationDetail

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RightsizingRecommendation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RightsizingRecommendation(")
        append("accountId=$accountId,")
        append("currentInstance=$currentInstance,")
        append("findingReasonCodes=$findingReasonCodes,")
        append("modifyRecommendationDetail=$modifyRecommendationDetail,")
        append("rightsizingType=$rightsizingType,")
        append("terminateRecommendationDetail=$terminateRecommendationDetail")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, letting Int overflow wrap. With
     * only accountId set to hash h, the result is h times 31 to the fifth, that is h * 28629151
     * wrapped to 32 bits.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (currentInstance?.hashCode() ?: 0)
        result = 31 * result + (findingReasonCodes?.hashCode() ?: 0)
        result = 31 * result + (modifyRecommendationDetail?.hashCode() ?: 0)
        result = 31 * result + (rightsizingType?.hashCode() ?: 0)
        result = 31 * result + (terminateRecommendationDetail?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RightsizingRecommendation

        if (accountId != other.accountId) return false
        if (currentInstance != other.currentInstance) return false
        // Compared as lists, so the same reason codes in a different order make two
        // recommendations unequal.
        if (findingReasonCodes != other.findingReasonCodes) return false
        if (modifyRecommendationDetail != other.modifyRecommendationDetail) return false
        if (rightsizingType != other.rightsizingType) return false
        if (terminateRecommendationDetail != other.terminateRecommendationDetail) return false

        return true
    }

    /**
     * The block runs on a Builder already holding this object's six values, so a block that sets
     * only rightsizingType keeps the other five as they were.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RightsizingRecommendation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var currentInstance: CurrentInstance? = null
        public var findingReasonCodes: List<FindingReasonCode>? = null
        public var modifyRecommendationDetail: ModifyRecommendationDetail? = null
        public var rightsizingType: RightsizingType? = null
        public var terminateRecommendationDetail: TerminateRecommendationDetail? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RightsizingRecommendation) : this() {
            this.accountId = x.accountId
            this.currentInstance = x.currentInstance
            this.findingReasonCodes = x.findingReasonCodes
            this.modifyRecommendationDetail = x.modifyRecommendationDetail
            this.rightsizingType = x.rightsizingType
            this.terminateRecommendationDetail = x.terminateRecommendationDetail
        }

        @PublishedApi
        internal fun build(): RightsizingRecommendation = RightsizingRecommendation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
