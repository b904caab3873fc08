/*
 * Wrapper value around a single optional DynamoDbCapacityDetails, built through the companion
 * invoke DSL or through copy; both end in Builder.build. With one field, equality and hashing
 * reduce to that field, so two instances with null details are equal and both hash to 0.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReservedCapacityDetails private constructor(builder: Builder) {
    public val dynamoDbCapacityDetails: DynamoDbCapacityDetails? = builder.dynamoDbCapacityDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReservedCapacityDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReservedCapacityDetails(")
        append("dynamoDbCapacityDetails=$dynamoDbCapacityDetails")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dynamoDbCapacityDetails?.hashCode() ?: 0
        return result
    }

    /**
     * The exact-class check means only another ReservedCapacityDetails can match. After it, the
     * smart cast lets the single field be compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReservedCapacityDetails

        if (dynamoDbCapacityDetails != other.dynamoDbCapacityDetails) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ReservedCapacityDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dynamoDbCapacityDetails: DynamoDbCapacityDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReservedCapacityDetails) : this() {
            this.dynamoDbCapacityDetails = x.dynamoDbCapacityDetails
        }

        @PublishedApi
        internal fun build(): ReservedCapacityDetails = ReservedCapacityDetails(this)

        // Returns the builder with nothing replaced.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
