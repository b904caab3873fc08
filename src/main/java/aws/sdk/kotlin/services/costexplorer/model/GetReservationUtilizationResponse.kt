/*
 * Holds a page of reservation utilization results as an immutable value built from a Builder
 * lambda: optional grouped entries, a page token and aggregate totals. equals and hashCode use the
 * same three fields, so equal responses hash alike.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetReservationUtilizationResponse private constructor(builder: Builder) {
    public val groups: List<ReservationUtilizationGroup>? = builder.groups
    public val nextPageToken: String? = builder.nextPageToken
    public val total: ReservationAggregates? = builder.total

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetReservationUtilizationResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field, including the page token, and an unset field appears as null. For
     * example: GetReservationUtilizationResponse(groups=null,nextPageToken=null,total=null).
     */
    override fun toString(): String = buildString {
        append("GetReservationUtilizationResponse(")
        append("groups=$groups,")
        append("nextPageToken=$nextPageToken,")
        append("total=$total")
        append(")")
    }

    override fun hashCode(): Int {
        var result = groups?.hashCode() ?: 0
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetReservationUtilizationResponse

        if (groups != other.groups) return false
        if (nextPageToken != other.nextPageToken) return false
        if (total != other.total) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetReservationUtilizationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var groups: List<ReservationUtilizationGroup>? = null
        public var nextPageToken: String? = null
        public var total: ReservationAggregates? = null

        @PublishedApi
        internal constructor()

        // Used by copy to seed the Builder. The groups list is shared by reference with the source
        // response.
        @PublishedApi
        internal constructor(x: GetReservationUtilizationResponse) : this() {
            this.groups = x.groups
            this.nextPageToken = x.nextPageToken
            this.total = x.total
        }

        @PublishedApi
        internal fun build(): GetReservationUtilizationResponse = GetReservationUtilizationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
