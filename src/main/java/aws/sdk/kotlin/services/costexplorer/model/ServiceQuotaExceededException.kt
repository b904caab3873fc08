/*
 * Models the Cost Explorer error for a reached service quota as an immutable exception that is
 * built through a DSL builder. The companion's invoke and copy both run a block on a Builder and
 * then call build, which passes the builder to the private constructor. Construction tags the
 * error metadata as a client error. Equality, hashing and toString use only message.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * You've reached a service quota limit.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : CostExplorerException(builder.message) {
    init {
        // Every instance is marked as a client-side fault in sdkErrorMetadata, so callers that
        // check the error type see Client rather than Server.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.costexplorer.model.ServiceQuotaExceededException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceQuotaExceededException(")
        append("message=${this@ServiceQuotaExceededException.message}")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.costexplorer.model.ServiceQuotaExceededException

        if (message != other.message) return false

        return true
    }

    /**
     * The new Builder starts from this instance's message, so a block that sets nothing yields an
     * equal but distinct exception.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.costexplorer.model.ServiceQuotaExceededException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.costexplorer.model.ServiceQuotaExceededException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.costexplorer.model.ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        // The builder is returned unchanged because message is optional and needs no default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
