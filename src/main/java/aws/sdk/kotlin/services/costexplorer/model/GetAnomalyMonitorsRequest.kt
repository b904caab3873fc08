/*
 * Holds only an optional page token in an immutable object built through Builder; with the token
 * null, the request carries no fields at all.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAnomalyMonitorsRequest private constructor(builder: Builder) {
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAnomalyMonitorsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAnomalyMonitorsRequest(")
        append("nextPageToken=$nextPageToken")
        append(")")
    }

    /**
     * The hash is the token's hash, or 0 when it is null, so every empty request hashes to 0.
     */
    override fun hashCode(): Int = nextPageToken?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAnomalyMonitorsRequest

        if (nextPageToken != other.nextPageToken) return false

        return true
    }

    /**
     * Copying with a block that sets nextPageToken is how a different token is applied, since the
     * field itself is read-only.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetAnomalyMonitorsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetAnomalyMonitorsRequest) : this() {
            this.nextPageToken = x.nextPageToken
        }

        @PublishedApi
        internal fun build(): GetAnomalyMonitorsRequest = GetAnomalyMonitorsRequest(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
