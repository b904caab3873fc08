/*
 * Turns Cost Explorer rightsizing-recommendation HTTP responses into either a thrown exception or
 * a filled response builder. On the error path, code and message are first read with the REST JSON
 * error deserializer. The code then picks a per-code exception deserializer, or falls back to a
 * generic CostExplorerException, and error metadata is attached before throwing. On the success
 * path, the JSON object is walked key by key, nested structures are handed to companion document
 * deserializers, and each result is written into the builder.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.GetRightsizingRecommendationResponse
import aws.sdk.kotlin.services.costexplorer.model.RightsizingRecommendation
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

internal fun throwGetRightsizingRecommendationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload bytes, and a copied call carries it,
    // so the per-code deserializers and the metadata receive the same bytes parsed here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If even the error envelope cannot be parsed, a generic exception is thrown with the
        // parse failure as its cause, and the metadata gets null details because no code or
        // message is available.
        throw CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // Only the two listed codes get typed exceptions; any other code, or a missing one, yields a
    // plain CostExplorerException carrying the server's message.
    val ex = when (errorDetails.code) { 
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so typed and generic exceptions alike
    // carry the response and parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}



/**
 * Only keys present in the payload are written, so any property whose key is absent keeps whatever
 * value the builder already had.
 */
internal fun deserializeGetRightsizingRecommendationOperationBody(builder: GetRightsizingRecommendationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Configuration"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Metadata"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val RIGHTSIZINGRECOMMENDATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RightsizingRecommendations"))
    val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Summary"))
    // The object descriptor assigns each field an index, and findNextFieldIndex reports the next
    // JSON key as one of those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(RIGHTSIZINGRECOMMENDATIONS_DESCRIPTOR)
        field(SUMMARY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass consumes one key and its value, and the loop exits only when the object has no
        // more keys.
        loop@while(true) {
            when(findNextFieldIndex()) {
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeRightsizingRecommendationConfigurationDocument(deserializer)
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializeRightsizingRecommendationMetadataDocument(deserializer)
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                RIGHTSIZINGRECOMMENDATIONS_DESCRIPTOR.index -> {
                    // A fresh list is filled and then assigned as a whole, replacing any earlier
                    // list on the builder.
                    val col0 = mutableListOf<RightsizingRecommendation>()
                    deserializeList(RIGHTSIZINGRECOMMENDATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element in the array is rejected, and the exception aborts
                            // the whole body deserialization.
                            if (nextHasValue()) {
                                col0.add(deserializeRightsizingRecommendationDocument(deserializer))
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'RightsizingRecommendations'.")
                            }
                        }
                    }
                    builder.rightsizingRecommendations = col0
                }
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeRightsizingRecommendationSummaryDocument(deserializer)
                // A null index means the object is exhausted, and unrecognised keys fall to the
                // next branch and are skipped, so extra server fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
