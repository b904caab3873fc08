/*
 * Holds a page of reservation purchase recommendations and the token for the next page as an
 * immutable value made from a Builder lambda. The token comes first in hashCode and toString,
 * following the declaration order, so reordering the fields changes the hash of every instance.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetReservationPurchaseRecommendationResponse private constructor(builder: Builder) {
    public val nextPageToken: String? = builder.nextPageToken
    public val recommendations: List<ReservationPurchaseRecommendation>? = builder.recommendations

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetReservationPurchaseRecommendationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetReservationPurchaseRecommendationResponse(")
        append("nextPageToken=$nextPageToken,")
        append("recommendations=$recommendations")
        append(")")
    }

    override fun hashCode(): Int {
        // With the token null and recommendations an empty list, the steps give 0 and then 31 * 0
        // + 1 = 1, since an empty list hashes to 1.
        var result = nextPageToken?.hashCode() ?: 0
        result = 31 * result + (recommendations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetReservationPurchaseRecommendationResponse

        if (nextPageToken != other.nextPageToken) return false
        if (recommendations != other.recommendations) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetReservationPurchaseRecommendationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextPageToken: String? = null
        public var recommendations: List<ReservationPurchaseRecommendation>? = null

        @PublishedApi
        internal constructor()

        // Called by copy. It copies the token and the list reference, not the list's elements.
        @PublishedApi
        internal constructor(x: GetReservationPurchaseRecommendationResponse) : this() {
            this.nextPageToken = x.nextPageToken
            this.recommendations = x.recommendations
        }

        @PublishedApi
        internal fun build(): GetReservationPurchaseRecommendationResponse = GetReservationPurchaseRecommendationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
