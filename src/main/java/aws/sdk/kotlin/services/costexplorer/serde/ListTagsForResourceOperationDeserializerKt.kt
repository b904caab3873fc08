/*
 * Turns a failed ListTagsForResource HTTP response into a thrown exception, and fills a response
 * builder from a successful JSON body. The error path picks an exception type by the parsed error
 * code; the body path reads only the ResourceTags list and skips any other key.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.costexplorer.model.ResourceTag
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

internal fun throwListTagsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The payload has already been read, so the response is rebuilt around the same bytes, and the
    // typed error deserializers get this copy instead of the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope cannot be parsed, a generic service exception is thrown with the parse
    // failure as its cause, response metadata and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // Only two codes map to typed exceptions; any other code, including an unknown one, becomes a
    // plain CostExplorerException carrying the parsed message.
    var ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListTagsForResourceOperationBody(
     builder: ListTagsForResourceResponse.Builder, payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)
    val RESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCETAGS_DESCRIPTOR)
    }
    // Keys may arrive in any order; a body without ResourceTags leaves the builder field unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                RESOURCETAGS_DESCRIPTOR.index -> builder.resourceTags =
                    deserializer.deserializeList(RESOURCETAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<ResourceTag>()
                        while (hasNextElement()) {
                            // A null element is rejected, so the built list never holds nulls:
                            // [{...}, null] fails at the second element.
                            val el0 = if (nextHasValue()) { deserializeResourceTagDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'ResourceTags'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
