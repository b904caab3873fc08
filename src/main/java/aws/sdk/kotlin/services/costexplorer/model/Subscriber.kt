/*
 * Holds a subscriber's address, status and type as an immutable value built through the nested
 * Builder. Callers set Builder fields in the lambda given to invoke or copy, then build() passes
 * the Builder to the private constructor, which reads each field once. Later Builder edits never
 * reach an object already built. equals, hashCode and toString all use the same three fields.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Subscriber private constructor(builder: Builder) {
    public val address: String? = builder.address
    public val status: SubscriberStatus? = builder.status
    public val type: SubscriberType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Subscriber = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Subscriber(")
        append("address=$address,")
        append("status=$status,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, with null counting as 0; if
     * address hashed to 5 and the others were null, the result would be 5*31*31 = 4805.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Subscriber

        if (address != other.address) return false
        if (status != other.status) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Subscriber = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var address: String? = null
        public var status: SubscriberStatus? = null
        public var type: SubscriberType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Subscriber) : this() {
            this.address = x.address
            this.status = x.status
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Subscriber = Subscriber(this)

        internal fun correctErrors(): Builder = this
    }
}
