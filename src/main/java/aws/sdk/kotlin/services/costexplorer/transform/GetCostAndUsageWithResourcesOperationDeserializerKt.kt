/*
 * Handles the GetCostAndUsageWithResources response. One function turns a failed HTTP response
 * into a typed CostExplorerException and throws it; the other fills the response builder from a
 * success body. The error path buffers the body once and gives the same bytes to the error-code
 * parser and to the chosen exception deserializer. The body path reads three lists of nested
 * objects plus the NextPageToken string.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.DimensionValuesWithAttributes
import aws.sdk.kotlin.services.costexplorer.model.GetCostAndUsageWithResourcesResponse
import aws.sdk.kotlin.services.costexplorer.model.GroupDefinition
import aws.sdk.kotlin.services.costexplorer.model.ResultByTime
import aws.sdk.kotlin.services.costexplorer.serde.BillExpirationExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.DataUnavailableExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.InvalidNextTokenExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.LimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.RequestChangedExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.deserializeDimensionValuesWithAttributesDocument
import aws.sdk.kotlin.services.costexplorer.serde.deserializeGroupDefinitionDocument
import aws.sdk.kotlin.services.costexplorer.serde.deserializeResultByTimeDocument
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared Nothing because every path ends in a throw: either the parse-failure branch or the
 * final throw after the code lookup.
 */
internal suspend fun throwGetCostAndUsageWithResourcesError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reading the body in full here lets the same bytes go both to the error-code parser and to
    // the exception deserializer.
    val payload = call.response.body.readAll()
    // The response is rebuilt around the buffered bytes, so the metadata attached later and the
    // copied call below both carry a readable body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Finds the error code and message from the response headers and the payload. Any failure
        // is rethrown as a generic CostExplorerException with the parse error as its cause.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
        // No error details exist on this branch, so null is passed and only the response is
        // attached.
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
    // Each known code picks the matching exception deserializer, which reads the same payload. Any
    // other code, for example "ThrottlingException", becomes a plain CostExplorerException
    // carrying only the parsed message.
    val ex: CostExplorerException = when (errorDetails.code) {
        "BillExpirationException" -> BillExpirationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DataUnavailableException" -> DataUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestChangedException" -> RequestChangedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }
    // Runs after the lookup, so both the typed and the generic exception get the response and the
    // parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetCostAndUsageWithResourcesOperationBody(builder: GetCostAndUsageWithResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DIMENSIONVALUEATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DimensionValueAttributes"))
    val GROUPDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GroupDefinitions"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val RESULTSBYTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResultsByTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONVALUEATTRIBUTES_DESCRIPTOR)
        field(GROUPDEFINITIONS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(RESULTSBYTIME_DESCRIPTOR)
    }
    // Unknown top-level keys are skipped, and a missing key leaves its builder property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Lists are read with the outer deserializer, and an empty array gives an empty
                // list rather than null.
                DIMENSIONVALUEATTRIBUTES_DESCRIPTOR.index -> builder.dimensionValueAttributes =
                    deserializer.deserializeList(DIMENSIONVALUEATTRIBUTES_DESCRIPTOR) {
                        val col0 = mutableListOf<DimensionValuesWithAttributes>()
                        while (hasNextElement()) {
                            // A null element is consumed and dropped rather than stored, so [a,
                            // null, b] yields a two-element list.
                            if (nextHasValue()) {
                                col0.add(deserializeDimensionValuesWithAttributesDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                GROUPDEFINITIONS_DESCRIPTOR.index -> builder.groupDefinitions =
                    deserializer.deserializeList(GROUPDEFINITIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<GroupDefinition>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeGroupDefinitionDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // The page token is stored exactly as sent; an absent key leaves nextPageToken
                // unset.
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                RESULTSBYTIME_DESCRIPTOR.index -> builder.resultsByTime =
                    deserializer.deserializeList(RESULTSBYTIME_DESCRIPTOR) {
                        val col0 = mutableListOf<ResultByTime>()
                        // The same element rule applies here: each non-null entry becomes a
                        // ResultByTime through deserializeResultByTimeDocument, and nulls are
                        // skipped.
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeResultByTimeDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
