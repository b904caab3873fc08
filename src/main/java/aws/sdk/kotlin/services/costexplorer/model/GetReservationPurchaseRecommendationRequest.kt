/*
 * Captures the seven optional inputs of a reservation purchase recommendation query as an
 * immutable value. These include account scope, lookback period, payment option, term and service
 * specification. A lambda fills a Builder, and build passes that Builder to the private
 * constructor. copy starts a Builder from an existing request, so only the changed fields need
 * setting. All seven fields take part in equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetReservationPurchaseRecommendationRequest private constructor(builder: Builder) {
    public val accountScope: AccountScope? = builder.accountScope
    public val lookbackPeriodInDays: LookbackPeriodInDays? = builder.lookbackPeriodInDays
    public val nextPageToken: String? = builder.nextPageToken
    public val paymentOption: PaymentOption? = builder.paymentOption
    /**
     * service is free text, unlike the typed fields around it, and no value is checked before the
     * request is built.
     */
    public val service: String? = builder.service
    public val serviceSpecification: ServiceSpecification? = builder.serviceSpecification
    public val termInYears: TermInYears? = builder.termInYears

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetReservationPurchaseRecommendationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetReservationPurchaseRecommendationRequest(")
        append("accountScope=$accountScope,")
        append("lookbackPeriodInDays=$lookbackPeriodInDays,")
        append("nextPageToken=$nextPageToken,")
        append("paymentOption=$paymentOption,")
        append("service=$service,")
        append("serviceSpecification=$serviceSpecification,")
        append("termInYears=$termInYears")
        append(")")
    }

    /**
     * Folds seven fields as 31 * result + hash, with null counting as 0. Setting only termInYears
     * to a value hashing to k gives k. Setting only accountScope to a value hashing to a gives a *
     * 31^6, which wraps within Int range.
     */
    override fun hashCode(): Int {
        var result = accountScope?.hashCode() ?: 0
        result = 31 * result + (lookbackPeriodInDays?.hashCode() ?: 0)
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        result = 31 * result + (paymentOption?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        result = 31 * result + (serviceSpecification?.hashCode() ?: 0)
        result = 31 * result + (termInYears?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // other == null is checked first, so the class comparison never reads the class of null.
        if (other == null || this::class != other::class) return false

        other as GetReservationPurchaseRecommendationRequest

        if (accountScope != other.accountScope) return false
        if (lookbackPeriodInDays != other.lookbackPeriodInDays) return false
        if (nextPageToken != other.nextPageToken) return false
        if (paymentOption != other.paymentOption) return false
        if (service != other.service) return false
        if (serviceSpecification != other.serviceSpecification) return false
        if (termInYears != other.termInYears) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetReservationPurchaseRecommendationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountScope: AccountScope? = null
        public var lookbackPeriodInDays: LookbackPeriodInDays? = null
        public var nextPageToken: String? = null
        public var paymentOption: PaymentOption? = null
        public var service: String? = null
        public var serviceSpecification: ServiceSpecification? = null
        public var termInYears: TermInYears? = null

        @PublishedApi
        internal constructor()

        // Used by copy to seed the Builder with every field of an existing request. It is
        // @PublishedApi so the inline copy can reach it.
        @PublishedApi
        internal constructor(x: GetReservationPurchaseRecommendationRequest) : this() {
            this.accountScope = x.accountScope
            this.lookbackPeriodInDays = x.lookbackPeriodInDays
            this.nextPageToken = x.nextPageToken
            this.paymentOption = x.paymentOption
            this.service = x.service
            this.serviceSpecification = x.serviceSpecification
            this.termInYears = x.termInYears
        }

        @PublishedApi
        internal fun build(): GetReservationPurchaseRecommendationRequest = GetReservationPurchaseRecommendationRequest(this)

        // Hands back this Builder as it is; no field is validated or defaulted before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
