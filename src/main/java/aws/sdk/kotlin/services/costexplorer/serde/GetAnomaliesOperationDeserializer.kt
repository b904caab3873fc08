/*
 * Turns the HTTP response of the GetAnomalies operation into either a GetAnomaliesResponse or a
 * thrown exception. The deserializer class checks the status first. A non-success status goes to
 * throwGetAnomaliesError, which never returns. Otherwise a builder is filled from the JSON body,
 * if there is one. The error path reads the error code with RestJsonErrorDeserializer and uses it
 * to pick a code-specific exception deserializer, or falls back to a generic
 * CostExplorerException.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.Anomaly
import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.GetAnomaliesResponse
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

private fun throwGetAnomaliesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is wrapped around it and the call is
    // copied with that response; the code-specific deserializers below receive this wrapped call.
    val wrappedResponse = withPayload(call.response, payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        throw CostExplorerException("Failed to parse response as 'awsJson1_1' error", e)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }
    // Codes are matched exactly; any other code becomes a plain CostExplorerException carrying the
    // parsed message.
    val ex = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeGetAnomaliesOperationBody(builder: GetAnomaliesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ANOMALIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Anomalies"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))        
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALIES_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON gives them, until findNextFieldIndex returns
        // null at the end of the object; unknown fields are skipped instead of failing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                ANOMALIES_DESCRIPTOR.index -> {
                    // A fresh list is built each time the field appears, so a repeated "Anomalies"
                    // key replaces the earlier list.
                    val col0 = mutableListOf<Anomaly>()
                    deserializer.deserializeList(ANOMALIES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // A null list element is rejected: for [ {...}, null ] the second
                            // element throws DeserializationException rather than adding a null.
                            val el0 = if (nextHasValue()) deserializeAnomalyDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Anomalies'.")
                            col0.add(el0)
                        }
                    }
                    builder.anomalies = col0
                }
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetAnomaliesOperationDeserializer : HttpDeserializer.NonStreaming<GetAnomaliesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAnomaliesResponse {
        // The error path throws, so the lines below run only for success statuses.
        if (!call.response.status.isSuccess()) throwGetAnomaliesError(context, call, payload)
        val builder = GetAnomaliesResponse.Builder()
        if (payload != null) deserializeGetAnomaliesOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}
