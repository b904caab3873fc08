/*
 * Turns a GetCostAndUsageComparisons response into either a thrown exception or values on a
 * response builder. Errors are parsed for their code and message. Five known codes each map to
 * their own exception deserializer, and any other code becomes a generic CostExplorerException.
 * Metadata from the wrapped response is attached before the throw. On success, the
 * "CostAndUsageComparisons" array is read element by element through the CostAndUsageComparison
 * document reader, and the paging token is stored.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostAndUsageComparison
import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.GetCostAndUsageComparisonsResponse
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
 * Never returns normally: both the parse-failure path and the mapped-error path end in a throw.
 */
internal fun throwGetCostAndUsageComparisonsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The byte payload is put back on the response so that the per-code deserializers and
    // setAseErrorMetadata read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Error details could not be read here, so the exception keeps the parse failure as its
        // cause and gets null details.
        val err = CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
    // For example, "RequestChangedException" selects its own deserializer over the same payload.
    // An unknown code falls to else and keeps only the message that was parsed.
    val ex: CostExplorerException = when (errorDetails.code) {
        "BillExpirationException" -> BillExpirationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DataUnavailableException" -> DataUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestChangedException" -> RequestChangedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }
    // Applied to whichever exception the when produced, so every mapped error carries the response
    // and the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Creates its own JsonDeserializer over the payload and sets only the members it recognises. Any
 * other member is skipped.
 */
internal fun deserializeGetCostAndUsageComparisonsOperationBody(builder: GetCostAndUsageComparisonsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COSTANDUSAGECOMPARISONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CostAndUsageComparisons"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTANDUSAGECOMPARISONS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is built inside the deserializeList block, and the block's last
                // expression becomes the value that is assigned. A failure partway leaves the
                // field unassigned.
                COSTANDUSAGECOMPARISONS_DESCRIPTOR.index -> builder.costAndUsageComparisons =
                    deserializer.deserializeList(COSTANDUSAGECOMPARISONS_DESCRIPTOR) {
                        val col0 = mutableListOf<CostAndUsageComparison>()
                        while (hasNextElement()) {
                            // A JSON null element is rejected with a DeserializationException
                            // instead of being dropped.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'CostAndUsageComparisons'.")
                            }
                            col0.add(deserializeCostAndUsageComparisonDocument(deserializer))
                        }
                        // Returned as the block's result; an empty JSON array yields an empty
                        // list, not null.
                        col0
                    }
                // Set only when the member is present in the body.
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
