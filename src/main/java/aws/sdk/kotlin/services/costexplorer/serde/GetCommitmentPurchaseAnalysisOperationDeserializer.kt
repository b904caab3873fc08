/*
 * Turns the HTTP result of the GetCommitmentPurchaseAnalysis call into either a response object or
 * a thrown exception. The deserializer class checks the status first. A failed status goes to the
 * error function, which reads the error code from the headers and body, picks a typed exception by
 * that code, attaches error metadata and throws. A successful body is read key by key from JSON
 * into a response builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.AnalysisStatus
import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.ErrorCode
import aws.sdk.kotlin.services.costexplorer.model.GetCommitmentPurchaseAnalysisResponse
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

internal fun throwGetCommitmentPurchaseAnalysisError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is copied with a response that carries the payload bytes already read, so each
    // per-code deserializer and the metadata step get the body together with the response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The error code and message come from the headers and the payload; if they cannot be parsed,
    // a generic CostExplorerException is thrown with the parse failure as its cause and no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }
    // Codes are matched as exact strings; for example "AnalysisNotFoundException" goes to its own
    // deserializer. Any other code, including an unknown one, falls back to a generic
    // CostExplorerException carrying the parsed message.
    val ex: CostExplorerException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DataUnavailableException" -> DataUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AnalysisNotFoundException" -> AnalysisNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }
    // Metadata is attached to typed and fallback exceptions alike before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads one JSON object from the payload into the builder, setting only the fields present in it;
 * the field descriptors are rebuilt on every call.
 */
internal fun deserializeGetCommitmentPurchaseAnalysisOperationBody(builder: GetCommitmentPurchaseAnalysisResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val analysisCompletionTime_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnalysisCompletionTime"))
    val analysisDetails_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AnalysisDetails"))
    val analysisId_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnalysisId"))
    val analysisStartedTime_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnalysisStartedTime"))
    val analysisStatus_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AnalysisStatus"))
    val commitmentPurchaseAnalysisConfiguration_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CommitmentPurchaseAnalysisConfiguration"))
    val errorCode_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ErrorCode"))
    val estimatedCompletionTime_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedCompletionTime"))
    // The indices that the read loop matches against come from this object descriptor, so any
    // field handled below must also be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(analysisCompletionTime_DESCRIPTOR)
        field(analysisDetails_DESCRIPTOR)
        field(analysisId_DESCRIPTOR)
        field(analysisStartedTime_DESCRIPTOR)
        field(analysisStatus_DESCRIPTOR)
        field(commitmentPurchaseAnalysisConfiguration_DESCRIPTOR)
        field(errorCode_DESCRIPTOR)
        field(estimatedCompletionTime_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the index of the next known key, or null at the end of the
        // object, so JSON keys may arrive in any order.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A nested structure is read by its own document function using the same
                // deserializer, which continues from the current position.
                analysisDetails_DESCRIPTOR.index -> builder.analysisDetails = deserializeAnalysisDetailsDocument(deserializer)
                analysisId_DESCRIPTOR.index -> builder.analysisId = deserializeString()
                analysisStartedTime_DESCRIPTOR.index -> builder.analysisStartedTime = deserializeString()
                analysisCompletionTime_DESCRIPTOR.index -> builder.analysisCompletionTime = deserializeString()
                // Enum fields are read as strings and converted through fromValue.
                analysisStatus_DESCRIPTOR.index -> builder.analysisStatus = AnalysisStatus.fromValue(deserializeString())
                errorCode_DESCRIPTOR.index -> builder.errorCode = ErrorCode.fromValue(deserializeString())
                commitmentPurchaseAnalysisConfiguration_DESCRIPTOR.index -> builder.commitmentPurchaseAnalysisConfiguration = deserializeCommitmentPurchaseAnalysisConfigurationDocument(deserializer)
                estimatedCompletionTime_DESCRIPTOR.index -> builder.estimatedCompletionTime = deserializeString()
                // The end of the object ends the loop; unrecognised keys take the else branch and
                // have their values skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetCommitmentPurchaseAnalysisOperationDeserializer : HttpDeserializer.NonStreaming<GetCommitmentPurchaseAnalysisResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCommitmentPurchaseAnalysisResponse {
        // A non-success status never reaches the builder, because the error function returns
        // Nothing and always throws.
        if (!call.response.status.isSuccess()) throwGetCommitmentPurchaseAnalysisError(context, call, payload)
        val builder = GetCommitmentPurchaseAnalysisResponse.Builder()
        // With no payload, the builder is left with none of its fields set from a body.
        if (payload != null) deserializeGetCommitmentPurchaseAnalysisOperationBody(builder, payload)
        // correctErrors runs whether or not a body was read, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
