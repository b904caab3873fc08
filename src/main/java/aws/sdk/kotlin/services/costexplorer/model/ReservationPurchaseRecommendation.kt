package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A specific reservation that Amazon Web Services recommends purchasing.
 */
public class ReservationPurchaseRecommendation private constructor(builder: Builder) {
    /**
     * The account scope that Amazon Web Services recommends that you purchase this instance in. For
     * example, you can purchase this reserved instance for a single account or for all accounts in the organization.
     */
    public val accountScope: AccountScope? = builder.accountScope

    /**
     * The number of previous days that Amazon Web Services considered when recommending this reservation
     * purchase.
     */
    public val lookbackPeriodInDays: LookbackPeriodInDays? = builder.lookbackPeriodInDays

    /**
     * The payment option for the reservation for example, `AllUpfront` or
     * `NoUpfront`.
     */
    public val paymentOption: PaymentOption? = builder.paymentOption

    /**
     * Details about the reservations that Amazon Web Services recommends that you purchase.
     */
    public val recommendationDetails: List<ReservationPurchaseRecommendationDetail>? = builder.recommendationDetails

    /**
     * A summary about this reservation purchase recommendation.
     */
    public val recommendationSummary: ReservationPurchaseRecommendationSummary? = builder.recommendationSummary

    /**
     * Hardware specifications for the service that you want recommendations for.
     */
    public val serviceSpecification: ServiceSpecification? = builder.serviceSpecification

    /**
     * The term of the reservation that you want recommendations for, in years.
     */
    public val termInYears: TermInYears? = builder.termInYears

    public companion object {
        /**
         * Lets callers write ReservationPurchaseRecommendation { ... }, which applies the block to
         * a fresh Builder before building.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ReservationPurchaseRecommendation = Builder().apply(block).build()
    }

    /**
     * Every field is printed, and null ones appear as "null".
     */
    override fun toString(): String = buildString {
        append("ReservationPurchaseRecommendation(")
        append("accountScope=$accountScope,")
        append("lookbackPeriodInDays=$lookbackPeriodInDays,")
        append("paymentOption=$paymentOption,")
        append("recommendationDetails=$recommendationDetails,")
        append("recommendationSummary=$recommendationSummary,")
        append("serviceSpecification=$serviceSpecification,")
        append("termInYears=$termInYears")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order that equals compares them, and each null counts as
        // 0. Seven nulls give 0; a lone non-null termInYears with hash h gives h.
        var result = accountScope?.hashCode() ?: 0
        result = 31 * result + (lookbackPeriodInDays?.hashCode() ?: 0)
        result = 31 * result + (paymentOption?.hashCode() ?: 0)
        result = 31 * result + (recommendationDetails?.hashCode() ?: 0)
        result = 31 * result + (recommendationSummary?.hashCode() ?: 0)
        result = 31 * result + (serviceSpecification?.hashCode() ?: 0)
        result = 31 * result + (termInYears?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an exact class match rather than an is-check, so equality is never shared with
        // another class.
        if (other == null || this::class != other::class) return false

        other as ReservationPurchaseRecommendation

        if (accountScope != other.accountScope) return false
        if (lookbackPeriodInDays != other.lookbackPeriodInDays) return false
        if (paymentOption != other.paymentOption) return false
        if (recommendationDetails != other.recommendationDetails) return false
        if (recommendationSummary != other.recommendationSummary) return false
        if (serviceSpecification != other.serviceSpecification) return false
        if (termInYears != other.termInYears) return false

        return true
    }

    /**
     * Starts from a Builder holding every current field, so properties the block leaves alone keep
     * their values. Inlining is why the internal Builder constructor and build() are PublishedApi.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReservationPurchaseRecommendation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The account scope that Amazon Web Services recommends that you purchase this instance in. For
         * example, you can purchase this reserved instance for a single account or for all accounts in the organization.
         */
        public var accountScope: AccountScope? = null

        /**
         * The number of previous days that Amazon Web Services considered when recommending this reservation
         * purchase.
         */
        public var lookbackPeriodInDays: LookbackPeriodInDays? = null

        /**
         * The payment option for the reservation for example, `AllUpfront` or
         * `NoUpfront`.
         */
        public var paymentOption: PaymentOption? = null

        /**
         * Details about the reservations that Amazon Web Services recommends that you purchase.
         */
        public var recommendationDetails: List<ReservationPurchaseRecommendationDetail>? = null

        /**
         * A summary about this reservation purchase recommendation.
         */
        public var recommendationSummary: ReservationPurchaseRecommendationSummary? = null

        /**
         * Hardware specifications for the service that you want recommendations for.
         */
        public var serviceSpecification: ServiceSpecification? = null

        /**
         * The term of the reservation that you want recommendations for, in years.
         */
        public var termInYears: TermInYears? = null

        constructor()
        @kotlin.PublishedApi
        internal constructor(x: ReservationPurchaseRecommendation) : this() {
            this.accountScope = x.accountScope
            this.lookbackPeriodInDays = x.lookbackPeriodInDays
            this.paymentOption = x.paymentOption
            // The same list instance is shared with the source; only the reference is copied.
            this.recommendationDetails = x.recommendationDetails
            this.recommendationSummary = x.recommendationSummary
            this.serviceSpecification = x.serviceSpecification
            this.termInYears = x.termInYears
        }

        @kotlin.PublishedApi
        internal fun build(): ReservationPurchaseRecommendation = ReservationPurchaseRecommendation(this)

        /**
         * A summary about this reservation purchase recommendation.
         */
        public inline fun recommendationSummary(noinline block: ReservationPurchaseRecommendationSummary.Builder.() -> kotlin.Unit) {
            // Replaces any summary set earlier rather than merging with it.
            this.recommendationSummary = awsSdkKotlinServicesCostexplorerModelReservationPurchaseRecommendationSummaryDslBuilderRef.invoke(block)
        }

        /**
         * Hardware specifications for the service that you want recommendations for.
         */
        public inline fun serviceSpecification(noinline block: ServiceSpecification.Builder.() -> kotlin.Unit) {
            // Builds a fresh ServiceSpecification from the block and overwrites any previous
            // value.
            this.serviceSpecification = awsSdkKotlinServicesCostexplorerModelServiceSpecificationDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged; nothing here is corrected.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
