/*
 * Holds one page of dimension values, a token for the next page and two counts, as an immutable
 * value built from a Builder. The list and the counts are independent fields. Nothing here checks
 * that returnSize matches the list length or that totalSize is at least returnSize.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDimensionValuesResponse private constructor(builder: Builder) {
    public val dimensionValues: List<DimensionValuesWithAttributes>? = builder.dimensionValues
    public val nextPageToken: String? = builder.nextPageToken
    public val returnSize: Int? = builder.returnSize
    public val totalSize: Int? = builder.totalSize

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDimensionValuesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDimensionValuesResponse(")
        append("dimensionValues=$dimensionValues,")
        append("nextPageToken=$nextPageToken,")
        append("returnSize=$returnSize,")
        append("totalSize=$totalSize")
        append(")")
    }

    override fun hashCode(): Int {
        // The list hashes element by element, so each call walks the whole list. With
        // dimensionValues and nextPageToken null, returnSize = 2 and totalSize = 0, the steps give
        // 0, 0, 2, then 62.
        var result = dimensionValues?.hashCode() ?: 0
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        result = 31 * result + (returnSize?.hashCode() ?: 0)
        result = 31 * result + (totalSize?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDimensionValuesResponse

        if (dimensionValues != other.dimensionValues) return false
        if (nextPageToken != other.nextPageToken) return false
        if (returnSize != other.returnSize) return false
        if (totalSize != other.totalSize) return false

        return true
    }

    /**
     * Builder(this) puts the same list reference into the Builder. The copy therefore shares that
     * list unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetDimensionValuesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dimensionValues: List<DimensionValuesWithAttributes>? = null
        public var nextPageToken: String? = null
        public var returnSize: Int? = null
        public var totalSize: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetDimensionValuesResponse) : this() {
            this.dimensionValues = x.dimensionValues
            this.nextPageToken = x.nextPageToken
            this.returnSize = x.returnSize
            this.totalSize = x.totalSize
        }

        // Each call makes a new response from the Builder's current fields. Later changes to the
        // Builder do not affect responses already built.
        @PublishedApi
        internal fun build(): GetDimensionValuesResponse = GetDimensionValuesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
