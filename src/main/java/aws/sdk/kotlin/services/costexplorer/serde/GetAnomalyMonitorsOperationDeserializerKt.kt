/*
 * Turns a GetAnomalyMonitors response into either a thrown exception or values on a response
 * builder. On the error path, the code and message are parsed from the headers and body. The two
 * known codes go to their own exception deserializers, and any other code becomes a generic
 * CostExplorerException. Response metadata is attached before the throw. On the success path, each
 * "AnomalyMonitors" element is read through the AnomalyMonitor document reader, and
 * "NextPageToken" is stored.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.AnomalyMonitor
import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.GetAnomalyMonitorsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

/**
 * The return type is Nothing because every path ends in a throw, whether or not the error body can
 * be parsed.
 */
internal fun throwGetAnomalyMonitorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is already held as bytes, so the response is rebuilt around them. The per-code
    // deserializers and the exception metadata then see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If parsing fails, the thrown exception carries the parse failure as its cause, and null
        // is passed in place of the error details.
        throw CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // A code of "LimitExceededException" builds that exception from the same payload. An unlisted
    // code, for example "ThrottlingException", gives a generic exception holding only the parsed
    // message.
    val ex: CostExplorerException = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }
    // The metadata is set after the when, so specific and generic exceptions get the same response
    // and error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetAnomalyMonitorsOperationBody(builder: GetAnomalyMonitorsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ANOMALYMONITORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AnomalyMonitors"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYMONITORS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANOMALYMONITORS_DESCRIPTOR.index -> {
                    // Elements gather in a fresh list that is assigned only after the array ends.
                    // If the read fails partway, anomalyMonitors is never assigned.
                    val col0 = mutableListOf<AnomalyMonitor>()
                    deserializer.deserializeList(ANOMALYMONITORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the array throws instead of being skipped, so the
                            // list never holds null entries.
                            val el0 = if (nextHasValue()) deserializeAnomalyMonitorDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'AnomalyMonitors'.")
                            col0.add(el0)
                        }
                    }
                    builder.anomalyMonitors = col0
                }
                // If the member is absent, nextPageToken is never assigned by this function.
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
