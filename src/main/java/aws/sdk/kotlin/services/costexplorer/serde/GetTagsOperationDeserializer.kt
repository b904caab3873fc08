/*
 * Reads the response of the tags call into a GetTagsResponse, or throws a typed
 * CostExplorerException. The deserializer class checks the status, sends failures to
 * throwGetTagsError and successful payloads to deserializeGetTagsOperationBody, and then builds
 * the result. The body function reads paging fields, two integer counts and a list of tag strings.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.GetTagsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetTagsOperationDeserializer : HttpDeserializer.NonStreaming<GetTagsResponse> {
    /**
     * The status is checked before any parsing, so a failed call never reaches the response
     * builder.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTagsResponse {
        if (!call.response.status.isSuccess()) {
            // Throws in every case, which is why no else branch is needed.
            throwGetTagsError(context, call, payload)
        }
        val builder = GetTagsResponse.Builder()
        // Without a payload the builder stays empty, and the built response has all fields unset.
        if (payload != null) {
            deserializeGetTagsOperationBody(builder, payload)
        }
        // Runs after the body is copied in and before build, so it works on the parsed values.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Maps five known error codes to their own exception types. Any other code becomes a generic
 * CostExplorerException.
 */
internal fun throwGetTagsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the response with the payload attached, for the per-code
    // deserializers.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Parse failures here are caught so the caller still gets a CostExplorerException, with
        // the cause kept.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
        // With no details parsed, only the response goes into the metadata.
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
    // Codes are matched as exact strings. An unmatched or null code falls to the generic exception
    // with the server message.
    val ex: CostExplorerException = when (errorDetails.code) {
        "BillExpirationException" -> BillExpirationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DataUnavailableException" -> DataUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestChangedException" -> RequestChangedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }
    // Both the specific and the generic exceptions get the same response and details before the
    // throw.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the top-level object. Each of the four known keys is stored on the builder, and all other
 * keys are skipped.
 */
internal fun deserializeGetTagsOperationBody(builder: GetTagsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val RETURNSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ReturnSize"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TOTALSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalSize"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(RETURNSIZE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TOTALSIZE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys can arrive in any order. Each one goes to the branch for the descriptor whose
            // index it matches.
            when (findNextFieldIndex()) {
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                // ReturnSize and TotalSize are read as JSON integers into Int fields.
                RETURNSIZE_DESCRIPTOR.index -> builder.returnSize = deserializeInt()
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null tag in the array aborts parsing with a
                            // DeserializationException. For example, ["a", null] fails on its
                            // second element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            }
                            // Tags are plain strings and are kept in array order.
                            col0.add(deserializeString())
                        }
                        col0
                    }
                TOTALSIZE_DESCRIPTOR.index -> builder.totalSize = deserializeInt()
                // The loop stops at the end of the object. Unknown keys have their values skipped
                // so parsing can go on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
