/*
 * Turns a ListCostAllocationTags HTTP response into either a ListCostAllocationTagsResponse or a
 * thrown exception. deserialize checks the status first, and any non-success status goes to
 * throwListCostAllocationTagsError, which never returns, so the body parser only sees success
 * payloads. The error path parses the error code and message, maps the code to an exception type
 * and attaches error metadata. The success path reads CostAllocationTags as a list of entries and
 * NextToken as a string.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostAllocationTagStatusEntry
import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.ListCostAllocationTagsResponse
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

internal class ListCostAllocationTagsOperationDeserializer : HttpDeserializer.NonStreaming<ListCostAllocationTagsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCostAllocationTagsResponse {
        // The error function returns Nothing, so reaching the next line means the status was a
        // success.
        if (!call.response.status.isSuccess()) throwListCostAllocationTagsError(context, call, payload)
        val builder = ListCostAllocationTagsResponse.Builder()
        // An absent payload leaves every field unset instead of raising an error.
        if (payload != null) deserializeListCostAllocationTagsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListCostAllocationTagsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The payload is attached to a copy of the response, and a copy of the call carries that
    // response. This lets the typed exception deserializer and the metadata step below see the
    // same bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic CostExplorerException is thrown
        // that wraps the cause and carries response metadata but no error details.
        throw CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // Only the code LimitExceededException gets its own type, built from the same payload. Any
    // other code becomes a generic CostExplorerException carrying the parsed message.
    val ex: CostExplorerException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }
    // Metadata is attached after the type is chosen, so both branches carry the response and the
    // parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListCostAllocationTagsOperationBody(builder: ListCostAllocationTagsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COSTALLOCATIONTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CostAllocationTags"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTALLOCATIONTAGS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COSTALLOCATIONTAGS_DESCRIPTOR.index -> builder.costAllocationTags = deserializer.deserializeList(COSTALLOCATIONTAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<CostAllocationTagStatusEntry>()
                    while (hasNextElement()) {
                        // A single null element aborts the whole response with a
                        // DeserializationException. An empty JSON array yields an empty list,
                        // while a missing key leaves costAllocationTags unset.
                        val el0 = if (nextHasValue()) { deserializeCostAllocationTagStatusEntryDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'CostAllocationTags'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // A repeated NextToken key simply overwrites the earlier value, so the last one
                // wins.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
