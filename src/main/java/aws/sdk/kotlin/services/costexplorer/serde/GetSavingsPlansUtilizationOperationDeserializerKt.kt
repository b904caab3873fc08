/*
 * Turns responses of the Savings Plans utilization call into results or exceptions.
 * throwGetSavingsPlansUtilizationError reads the error code from a failed response and throws the
 * matching CostExplorerException. deserializeGetSavingsPlansUtilizationOperationBody reads a
 * successful JSON body into the caller's builder, field by field.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.GetSavingsPlansUtilizationResponse
import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansUtilizationByTime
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

/**
 * Always ends in a throw. Only LimitExceededException and DataUnavailableException get their own
 * types.
 */
internal fun throwGetSavingsPlansUtilizationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Parses the code and message from the unwrapped response's headers plus the raw payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the metadata is attached inside apply, so it is
        // already on the exception that is thrown.
        throw CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }
    // Codes are compared as exact strings. Any other code, or a missing one, yields a generic
    // exception carrying the parsed message.
    val ex: CostExplorerException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DataUnavailableException" -> DataUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }
    // Attaches the response and parsed details to whichever exception was chosen, right before it
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the top-level object with two known keys and skips every other key.
 */
internal fun deserializeGetSavingsPlansUtilizationOperationBody(builder: GetSavingsPlansUtilizationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SAVINGSPLANSUTILIZATIONSBYTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SavingsPlansUtilizationsByTime"))
    val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Total"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SAVINGSPLANSUTILIZATIONSBYTIME_DESCRIPTOR)
        field(TOTAL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The by-time entries become a list in the same order as the JSON array.
                SAVINGSPLANSUTILIZATIONSBYTIME_DESCRIPTOR.index -> builder.savingsPlansUtilizationsByTime =
                    deserializer.deserializeList(SAVINGSPLANSUTILIZATIONSBYTIME_DESCRIPTOR) {
                        val col0 = mutableListOf<SavingsPlansUtilizationByTime>()
                        while (hasNextElement()) {
                            // A null entry throws instead of being added. For example, a
                            // three-entry array whose second slot is null fails before the third
                            // entry is read.
                            val el0 = if (nextHasValue()) { deserializeSavingsPlansUtilizationByTimeDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'SavingsPlansUtilizationsByTime'.")
                            col0.add(el0)
                        }
                        col0
                    }
                // Total is read as a single aggregates object by its own document parser.
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeSavingsPlansUtilizationAggregatesDocument(deserializer)
                // null from findNextFieldIndex means the object has ended, so the labeled break
                // leaves the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
