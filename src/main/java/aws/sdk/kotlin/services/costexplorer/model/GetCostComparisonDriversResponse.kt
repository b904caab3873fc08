/*
 * Holds a list of cost comparison drivers and an optional page token as an immutable value. It is
 * created by running a block on a Builder, either via the companion invoke or via copy from an
 * existing response.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCostComparisonDriversResponse private constructor(builder: Builder) {
    public val costComparisonDrivers: List<CostComparisonDriver>? = builder.costComparisonDrivers
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCostComparisonDriversResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCostComparisonDriversResponse(")
        append("costComparisonDrivers=$costComparisonDrivers,")
        append("nextPageToken=$nextPageToken")
        append(")")
    }

    /**
     * For example, a null list and a token that hashes to 4 give 31 * 0 + 4 = 4. Because the list
     * is folded in first, swapping hash values between the two fields changes the result.
     */
    override fun hashCode(): Int {
        var result = costComparisonDrivers?.hashCode() ?: 0
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCostComparisonDriversResponse

        if (costComparisonDrivers != other.costComparisonDrivers) return false
        if (nextPageToken != other.nextPageToken) return false

        return true
    }

    /**
     * Calling copy with no block returns a new instance equal to this one. The list reference is
     * carried over rather than duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetCostComparisonDriversResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var costComparisonDrivers: List<CostComparisonDriver>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCostComparisonDriversResponse) : this() {
            this.costComparisonDrivers = x.costComparisonDrivers
            this.nextPageToken = x.nextPageToken
        }

        @PublishedApi
        internal fun build(): GetCostComparisonDriversResponse = GetCostComparisonDriversResponse(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
