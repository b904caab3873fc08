/*
 * Turns the HTTP response of the savings plans utilization details call into a response object or
 * a thrown exception. The deserializer class checks the status first: a non-success status goes to
 * throwGetSavingsPlansUtilizationDetailsError, which never returns. A success fills a builder from
 * the JSON body and then builds it. The error path reads the error code from the body and headers,
 * maps three known codes to their own exception deserializers, and falls back to
 * CostExplorerException for any other code. Every exception it throws gets error metadata taken
 * from the response.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.GetSavingsPlansUtilizationDetailsResponse
import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansUtilizationDetail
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

internal fun throwGetSavingsPlansUtilizationDetailsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // Rebuilds the response around the payload bytes already in hand, so the per-error
    // deserializers and setAseErrorMetadata see this body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still ends as CostExplorerException. It keeps
        // the parse failure as its cause and carries no error details, so the null is passed for
        // them.
        throw CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Every matching branch throws, so only an unrecognised code gets past this when.
    when {
        // Codes are matched by exact string. For example, code "LimitExceededException" throws
        // whatever LimitExceededExceptionDeserializer builds from the same call and payload.
        errorDetails.code == "LimitExceededException" -> throw LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        errorDetails.code == "DataUnavailableException" -> throw DataUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        errorDetails.code == "InvalidNextTokenException" -> throw InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }
    // Fallback for any code not matched above, using the message parsed from the error body.
    throw CostExplorerException(errorDetails.message)
        .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeGetSavingsPlansUtilizationDetailsOperationBody(builder: GetSavingsPlansUtilizationDetailsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built again on every call. The when below matches on the index each one
    // gets when registered in OBJ_DESCRIPTOR.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SAVINGSPLANSUTILIZATIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SavingsPlansUtilizationDetails"))
    val TIMEPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimePeriod"))
    val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Total"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SAVINGSPLANSUTILIZATIONDETAILS_DESCRIPTOR)
        field(TIMEPERIOD_DESCRIPTOR)
        field(TOTAL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in whatever order the JSON gives them. The loop stops only when
        // findNextFieldIndex returns null at the end of the object.
        loop@while (true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SAVINGSPLANSUTILIZATIONDETAILS_DESCRIPTOR.index -> builder.savingsPlansUtilizationDetails =
                    deserializer.deserializeList(SAVINGSPLANSUTILIZATIONDETAILS_DESCRIPTOR) {
                        val col0 = mutableListOf<SavingsPlansUtilizationDetail>()
                        while (hasNextElement()) {
                            // A null entry inside the list is rejected with
                            // DeserializationException rather than skipped, so a list with a null
                            // fails the whole response.
                            val el0 = if (nextHasValue()) { deserializeSavingsPlansUtilizationDetailDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'SavingsPlansUtilizationDetails'.")
                            col0.add(el0)
                        }
                        col0
                    }
                TIMEPERIOD_DESCRIPTOR.index -> builder.timePeriod = deserializeDateIntervalDocument(deserializer)
                // A key with no matching descriptor falls to skipValue, so unknown fields do not
                // stop parsing.
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeSavingsPlansUtilizationAggregatesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetSavingsPlansUtilizationDetailsOperationDeserializer : HttpDeserializer.NonStreaming<GetSavingsPlansUtilizationDetailsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSavingsPlansUtilizationDetailsResponse {
        // A null payload on an error status is passed on as an empty array, because the error
        // function needs bytes.
        if (!call.response.status.isSuccess()) throwGetSavingsPlansUtilizationDetailsError(context, call, payload ?: byteArrayOf())
        val builder = GetSavingsPlansUtilizationDetailsResponse.Builder()
        // With no payload, the builder keeps its defaults, and correctErrors and build still run.
        if (payload != null) deserializeGetSavingsPlansUtilizationDetailsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
