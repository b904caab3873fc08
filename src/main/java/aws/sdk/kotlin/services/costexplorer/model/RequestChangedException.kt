/*
 * Defines a Cost Explorer client-side error that carries only an optional message and is built
 * through a DSL builder. The companion invoke and copy both run a block on a Builder and call
 * build, which hands the builder to the private constructor. Equality, hash code and string form
 * all depend on message alone.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * Client error raised when the request parameters have changed.
 */
public class RequestChangedException private constructor(builder: Builder) : CostExplorerException(builder.message) {
    init {
        // Runs on every construction, copies included, so each instance reports the Client error
        // type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Create a new [RequestChangedException] instance using the builder syntax
         * @return [RequestChangedException]
         */
        public operator fun invoke(block: Builder.() -> Unit): RequestChangedException = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("RequestChangedException(")
        append("message=$message")
        append(")")
    }

    public override fun hashCode(): Int = message.hashCode()

    public override fun equals(other: Any?): Boolean = this === other || (
        javaClass == other?.javaClass &&
            message == (other as RequestChangedException).message
        )

    /**
     * Starts from this instance's message, so an empty block yields an equal instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RequestChangedException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor() {
        }

        @PublishedApi
        internal constructor(x: RequestChangedException) : this() {
            this.message = x.message
        }

        public var message: String? = null

        @PublishedApi
        internal fun build(): RequestChangedException = RequestChangedException(this)

        // Returns the builder unchanged, since no field needs correcting.
        internal fun correctErrors(): Builder = this
    }
}
