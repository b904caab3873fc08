/*
 * Service error classified as a client error that carries an optional resource name alongside the
 * message. The Builder's message is passed to the CostExplorerException constructor. The init
 * block then tags the inherited sdkErrorMetadata with ServiceException.ErrorType.Client, so every
 * instance gets that classification, whether made by invoke or copy. Equality and hashing use only
 * message and resourceName.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ResourceNotFoundException private constructor(builder: Builder) : CostExplorerException(builder.message) {
    public val resourceName: String? = builder.resourceName

    /**
     * Superclass construction finishes before this block runs, so the inherited metadata
     * attributes can be written here for every instance, including those made through copy.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message,")
        append("resourceName=$resourceName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        return result
    }

    /**
     * Two exceptions with the same message and resourceName compare equal even if they were thrown
     * from different places, because stack trace and cause are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceNotFoundException

        if (message != other.message) return false
        if (resourceName != other.resourceName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ResourceNotFoundException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var resourceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
            this.resourceName = x.resourceName
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder = this
    }
}
