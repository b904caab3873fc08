/*
 * Turns the HTTP reply of the call that starts Savings Plans purchase recommendation generation
 * into either a response object or a thrown exception. The deserializer class checks the status
 * first. A non-success status goes to throwStartSavingsPlansPurchaseRecommendationGenerationError,
 * which parses the JSON error code and throws a matching exception. A success status has its body
 * read by deserializeStartSavingsPlansPurchaseRecommendationGenerationOperationBody into a
 * response builder. Both paths work from the same payload bytes, which have already been read when
 * they are passed in.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.StartSavingsPlansPurchaseRecommendationGenerationResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwStartSavingsPlansPurchaseRecommendationGenerationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read, so the response is rebuilt around those bytes; the per-error
    // deserializers and the error metadata then all see the same body.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    // If the error body cannot be parsed into a code and message, a generic CostExplorerException
    // is thrown with the parse failure as its cause and no error details attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, callWithBody.response, null)
        throw err
    }
    // The error code picks the exception; for example, "LimitExceededException" is built by
    // LimitExceededExceptionDeserializer, tagged with the response and parsed details, then
    // thrown. Codes not listed fall through the empty else branch.
    when (errorDetails.code) {
        "GenerationExistsException" -> {
            val err = GenerationExistsExceptionDeserializer().deserialize(context, callWithBody, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "LimitExceededException" -> {
            val err = LimitExceededExceptionDeserializer().deserialize(context, callWithBody, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "ServiceQuotaExceededException" -> {
            val err = ServiceQuotaExceededExceptionDeserializer().deserialize(context, callWithBody, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "DataUnavailableException" -> {
            val err = DataUnavailableExceptionDeserializer().deserialize(context, callWithBody, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        else -> {}
    }
    // Any unmatched code ends here as a generic CostExplorerException carrying the service's
    // message.
    val err = CostExplorerException(errorDetails.message)
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}

/**
 * Reads the success body as one JSON object, matching members to the three descriptors by JSON
 * name, so their order in the body does not matter. Each value, including both times, is stored on
 * the builder as a string. Unknown members are skipped, and the loop stops once findNextFieldIndex
 * returns null.
 */
internal fun deserializeStartSavingsPlansPurchaseRecommendationGenerationOperationBody(builder: StartSavingsPlansPurchaseRecommendationGenerationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ESTIMATEDCOMPLETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedCompletionTime"))
    val GENERATIONSTARTEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GenerationStartedTime"))
    val RECOMMENDATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ESTIMATEDCOMPLETIONTIME_DESCRIPTOR)
        field(GENERATIONSTARTEDTIME_DESCRIPTOR)
        field(RECOMMENDATIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ESTIMATEDCOMPLETIONTIME_DESCRIPTOR.index -> builder.estimatedCompletionTime = deserializeString()
                    GENERATIONSTARTEDTIME_DESCRIPTOR.index -> builder.generationStartedTime = deserializeString()
                    RECOMMENDATIONID_DESCRIPTOR.index -> builder.recommendationId = deserializeString()
                    null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class StartSavingsPlansPurchaseRecommendationGenerationOperationDeserializer : HttpDeserializer.NonStreaming<StartSavingsPlansPurchaseRecommendationGenerationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartSavingsPlansPurchaseRecommendationGenerationResponse {
        // Error statuses never reach the builder, because the throw function returns Nothing. A
        // null payload leaves every field unset, and correctErrors() still runs before build().
        if (!call.response.status.isSuccess()) throwStartSavingsPlansPurchaseRecommendationGenerationError(context, call, payload)
        val builder = StartSavingsPlansPurchaseRecommendationGenerationResponse.Builder()
        if (payload != null) deserializeStartSavingsPlansPurchaseRecommendationGenerationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
