// Replacement of the runtime members this library calls, written from its callers; not the real runtime.
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl

open class ServiceException : RuntimeException {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    /**
     * Only Client here; the runtime's enum also has Server and Unknown.
     */
    enum class ErrorType { Client }
}

class ServiceErrorMetadata {
    val attributes: MutableMap<String, Any?> = mutableMapOf()

    companion object {
        const val ErrorType = "ErrorType"
        const val ErrorCode = "ErrorCode"
        const val ErrorMessage = "ErrorMessage"
        const val RequestId = "RequestId"
        const val ProtocolResponse = "ProtocolResponse"
    }
}
