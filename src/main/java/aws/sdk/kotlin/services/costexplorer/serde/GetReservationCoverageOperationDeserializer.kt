/*
 * Reads the HTTP response of the reservation-coverage call into a GetReservationCoverageResponse,
 * or throws a CostExplorerException. The deserializer class checks the status first: a failure
 * goes to throwGetReservationCoverageError, and a success goes to
 * deserializeGetReservationCoverageOperationBody. That body function fills the response builder
 * key by key from the JSON payload.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.GetReservationCoverageResponse
import aws.sdk.kotlin.services.costexplorer.model.ReservationCoverageGroup
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

class GetReservationCoverageOperationDeserializer : HttpDeserializer.NonStreaming<GetReservationCoverageResponse> {
    /**
     * The order matters. The status check comes first, then the body is parsed into the builder,
     * then correctErrors runs, and build runs last.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetReservationCoverageResponse {
        // throwGetReservationCoverageError returns Nothing, so the lines below it run only for a
        // success status.
        if (!call.response.status.isSuccess()) throwGetReservationCoverageError(context, call, payload)
        val builder = GetReservationCoverageResponse.Builder()
        // A null payload leaves every field on the builder unset instead of failing.
        if (payload != null) deserializeGetReservationCoverageOperationBody(builder, payload)
        // correctErrors runs after the body is parsed, so it sees every field the payload
        // supplied.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path through this function ends in a throw. It first reads the error code and message,
 * then builds the matching exception type.
 */
internal fun throwGetReservationCoverageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is attached to a copy of the response. The
    // per-error deserializers and the error metadata can then read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error details are parsed from the original response's headers and the raw payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic exception is thrown with the parse
        // failure as its cause. Its metadata carries only the response, with null details.
        val err = CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    // The three known codes each get their own deserializer. Any other code, including a null one,
    // falls back to a plain CostExplorerException with the server's message.
    val ex: CostExplorerException = when (errorDetails.code) {
        "DataUnavailableException" -> DataUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }
    // Metadata is set after the exception is built, so both the specific and the generic
    // exceptions carry the response and the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Walks the top-level JSON object one key at a time. Each key is matched to its descriptor and
 * stored on the builder, and a key may arrive in any order.
 */
internal fun deserializeGetReservationCoverageOperationBody(builder: GetReservationCoverageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val GROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Groups"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Total"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(TOTAL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the descriptor registered in OBJ_DESCRIPTOR
            // that matches the next key, or null once the object ends.
            when (findNextFieldIndex()) {
                GROUPS_DESCRIPTOR.index -> builder.groups =
                    deserializer.deserializeList(GROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<ReservationCoverageGroup>()
                        while (hasNextElement()) {
                            // A JSON null inside the Groups array aborts the whole parse rather
                            // than being dropped. For example, [ {…}, null ] throws on its second
                            // element.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Groups'.")
                            // The nested document parser reads from the same deserializer, so it
                            // advances the shared cursor past each group.
                            col0.add(deserializeReservationCoverageGroupDocument(deserializer))
                        }
                        col0
                    }
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                // Total is a single nested object and is parsed by its own document function.
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeCoverageDocument(deserializer)
                // The loop ends only when no keys remain. Keys not in OBJ_DESCRIPTOR are skipped,
                // so new fields from the server do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
