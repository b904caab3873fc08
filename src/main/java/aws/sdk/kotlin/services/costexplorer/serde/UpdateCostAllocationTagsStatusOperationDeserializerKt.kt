/*
 * Turns an UpdateCostAllocationTagsStatus HTTP response into either a thrown exception or fields
 * on a response builder. throwUpdateCostAllocationTagsStatusError reads the error code from the
 * headers and body, picks a specific or generic exception, attaches service metadata and throws.
 * deserializeUpdateCostAllocationTagsStatusOperationBody walks the JSON body of a reply and fills
 * the builder's errors list.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.UpdateCostAllocationTagsStatusError
import aws.sdk.kotlin.services.costexplorer.model.UpdateCostAllocationTagsStatusResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwUpdateCostAllocationTagsStatusError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The nested exception deserializer gets a call whose response carries the already-read
    // payload bytes as its body, so it can parse them again.
    val payloadCall = call.copy(response = call.response.withPayload(payload))

    // If the error shape itself can't be parsed, a generic exception is thrown with the parse
    // failure as its cause and no error details in its metadata.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, payloadCall.response, null)
        }
    }

    // Only the code LimitExceededException gets a typed exception; any other code, including
    // unknown ones, becomes a plain CostExplorerException carrying the service message.
    val exception = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }

    // Metadata is attached with the parsed error details whichever branch built the exception.
    setAseErrorMetadata(exception, payloadCall.response, errorDetails)
    throw exception
}

internal fun deserializeUpdateCostAllocationTagsStatusOperationBody(builder: UpdateCostAllocationTagsStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Errors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
    }

    // Fields are visited in body order by index; keys other than Errors are skipped, and a null
    // index means the object has ended.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<UpdateCostAllocationTagsStatusError>()
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element fails the whole read, so a body like
                            // {"Errors":[null]} throws instead of yielding a list with a hole.
                            val el0 = if (nextHasValue()) {
                                deserializeUpdateCostAllocationTagsStatusErrorDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Errors'.")
                            }
                            col0.add(el0)
                        }
                    }
                    // The list is assigned only when the Errors key is present; if the key appears
                    // twice, the later list replaces the earlier one.
                    builder.errors = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
