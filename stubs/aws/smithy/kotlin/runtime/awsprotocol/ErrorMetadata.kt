// Replacement of the runtime members this library calls, written from its callers; not the real runtime.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ErrorDetails(val code: String?, val message: String?, val requestId: String?)

fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode] = errorDetails?.code
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorMessage] = errorDetails?.message
    sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId] = errorDetails?.requestId
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse] = response
}

@JvmName("setAseErrorMetadataOf")
fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) = exception.setAseErrorMetadata(response, errorDetails)

fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, HttpBody.fromBytes(payload))

@JvmName("withPayloadOf")
fun withPayload(response: HttpResponse, payload: ByteArray?): HttpResponse = response.withPayload(payload)
