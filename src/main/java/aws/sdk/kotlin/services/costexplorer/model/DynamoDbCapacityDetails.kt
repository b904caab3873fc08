/*
 * Carries an optional region string in an immutable object built through Builder. copy starts a
 * Builder from the current region, so an empty block yields an equal but separate instance.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DynamoDbCapacityDetails private constructor(builder: Builder) {
    public val region: String? = builder.region

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DynamoDbCapacityDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DynamoDbCapacityDetails(")
        append("region=$region")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just the region's hash, or 0 when region is null.
        var result = region?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DynamoDbCapacityDetails

        if (region != other.region) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DynamoDbCapacityDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var region: String? = null

        @PublishedApi
        internal constructor()

        // Internal but published, so the public inline copy, which is expanded at call sites, may
        // call it.
        @PublishedApi
        internal constructor(x: DynamoDbCapacityDetails) : this() {
            this.region = x.region
        }

        @PublishedApi
        internal fun build(): DynamoDbCapacityDetails = DynamoDbCapacityDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
