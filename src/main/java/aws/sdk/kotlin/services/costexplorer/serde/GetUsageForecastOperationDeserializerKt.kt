/*
 * Handles the responses of the usage forecast call. throwGetUsageForecastError turns an error
 * response into a CostExplorerException of the matching type and throws it.
 * deserializeGetUsageForecastOperationBody reads a successful JSON body into the caller's builder:
 * a list of per-period results and one total.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.GetUsageForecastResponse
import aws.sdk.kotlin.services.costexplorer.model.ResultByTime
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
 * Always throws. Only DataUnavailableException and LimitExceededException have their own types
 * here.
 */
internal fun throwGetUsageForecastError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Details come from the original headers and the raw payload bytes.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Thrown when the error body cannot be parsed. The cause is kept, and the metadata has no
        // details.
        val err = CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
    // Unknown or missing codes fall back to a generic exception carrying the parsed message.
    val ex: CostExplorerException = when (errorDetails.code) {
        "DataUnavailableException" -> DataUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }
    // Metadata is set on the chosen exception just before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Two keys are recognized. Any other key is skipped, and the parse ends at the close of the
 * object.
 */
internal fun deserializeGetUsageForecastOperationBody(builder: GetUsageForecastResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESULTSBYTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResultsByTime"))
    val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Total"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESULTSBYTIME_DESCRIPTOR)
        field(TOTAL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The array becomes a list in server order, with each element parsed as a nested
                // object.
                RESULTSBYTIME_DESCRIPTOR.index -> builder.resultsByTime =
                    deserializer.deserializeList(RESULTSBYTIME_DESCRIPTOR) {
                        val col0 = mutableListOf<ResultByTime>()
                        while (hasNextElement()) {
                            // A null element aborts the parse instead of leaving a gap in the
                            // list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ResultsByTime'.")
                            }
                            // The element parser shares the deserializer, so it moves the cursor
                            // to the next element.
                            col0.add(deserializeResultByTimeDocument(deserializer))
                        }
                        col0
                    }
                // Total is one nested metric value object read by its own parser.
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeMetricValueDocument(deserializer)
                // null means no keys remain, so the loop exits; unmatched keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
