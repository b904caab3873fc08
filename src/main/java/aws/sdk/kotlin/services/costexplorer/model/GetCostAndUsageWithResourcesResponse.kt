/*
 * Holds the results of a cost and usage query that includes resources, as an immutable value
 * filled from a Builder: dimension value attributes, group definitions, a page token and
 * per-period results. The fields match those of GetCostAndUsageResponse, but the exact class check
 * in equals keeps instances of the two types unequal. Instances are created through the companion
 * invoke or through copy, and each path ends in build.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCostAndUsageWithResourcesResponse private constructor(builder: Builder) {
    public val dimensionValueAttributes: List<DimensionValuesWithAttributes>? = builder.dimensionValueAttributes
    public val groupDefinitions: List<GroupDefinition>? = builder.groupDefinitions
    public val nextPageToken: String? = builder.nextPageToken
    public val resultsByTime: List<ResultByTime>? = builder.resultsByTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCostAndUsageWithResourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCostAndUsageWithResourcesResponse(")
        append("dimensionValueAttributes=$dimensionValueAttributes,")
        append("groupDefinitions=$groupDefinitions,")
        append("nextPageToken=$nextPageToken,")
        append("resultsByTime=$resultsByTime")
        append(")")
    }

    /**
     * With every field null the hash is 0. With only resultsByTime set, the hash equals that
     * list's own hash, because the earlier steps all stay 0.
     */
    override fun hashCode(): Int {
        var result = dimensionValueAttributes?.hashCode() ?: 0
        result = 31 * result + (groupDefinitions?.hashCode() ?: 0)
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        result = 31 * result + (resultsByTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the lists with ==, so two responses whose lists hold equal elements in a different
     * order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCostAndUsageWithResourcesResponse

        if (dimensionValueAttributes != other.dimensionValueAttributes) return false
        if (groupDefinitions != other.groupDefinitions) return false
        if (nextPageToken != other.nextPageToken) return false
        if (resultsByTime != other.resultsByTime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetCostAndUsageWithResourcesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dimensionValueAttributes: List<DimensionValuesWithAttributes>? = null
        public var groupDefinitions: List<GroupDefinition>? = null
        public var nextPageToken: String? = null
        public var resultsByTime: List<ResultByTime>? = null

        @PublishedApi
        internal constructor()

        // Starts the builder from the source's values and shares its list references.
        @PublishedApi
        internal constructor(x: GetCostAndUsageWithResourcesResponse) : this() {
            this.dimensionValueAttributes = x.dimensionValueAttributes
            this.groupDefinitions = x.groupDefinitions
            this.nextPageToken = x.nextPageToken
            this.resultsByTime = x.resultsByTime
        }

        @PublishedApi
        internal fun build(): GetCostAndUsageWithResourcesResponse = GetCostAndUsageWithResourcesResponse(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
