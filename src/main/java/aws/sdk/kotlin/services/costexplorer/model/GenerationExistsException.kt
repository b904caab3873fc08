/*
 * Exception carrying only an optional message, which is passed to CostExplorerException at
 * construction; it is built through Builder like the model types.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class GenerationExistsException private constructor(builder: Builder) : CostExplorerException(builder.message) {
    /**
     * Runs on every construction and tags the error metadata so the error type reads as a client
     * error.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GenerationExistsException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GenerationExistsException(")
        append("message=$message")
        append(")")
    }

    /**
     * Hashes only the message, or 0 when it is null, matching equals, which also compares only the
     * message.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GenerationExistsException

        if (message != other.message) return false

        return true
    }

    /**
     * Creates a new exception whose message is this one's unless the block sets another; the
     * original is not thrown or changed.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GenerationExistsException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GenerationExistsException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): GenerationExistsException = GenerationExistsException(this)

        internal fun correctErrors(): Builder = this
    }
}
