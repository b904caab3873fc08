/*
 * Turns the HTTP response of the Cost Explorer GetCostAndUsage call into either a
 * GetCostAndUsageResponse or a thrown exception. GetCostAndUsageOperationDeserializer.deserialize
 * checks the status first. A non-success status goes to throwGetCostAndUsageError, which never
 * returns. A success status reads the whole body and hands it to
 * deserializeGetCostAndUsageOperationBody, which fills a response builder by walking the top-level
 * JSON object field by field and passing each list element to per-shape document deserializers.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.DimensionValuesWithAttributes
import aws.sdk.kotlin.services.costexplorer.model.GetCostAndUsageResponse
import aws.sdk.kotlin.services.costexplorer.serde.BillExpirationExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.DataUnavailableExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.InvalidNextTokenExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.LimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.RequestChangedExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.deserializeDimensionValuesWithAttributesDocument
import aws.sdk.kotlin.services.costexplorer.serde.deserializeGroupDefinitionDocument
import aws.sdk.kotlin.services.costexplorer.serde.deserializeResultByTimeDocument
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.sdk.kotlin.services.costexplorer.model.GroupDefinition
import aws.sdk.kotlin.services.costexplorer.model.ResultByTime
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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
 * Reads the error body once, parses the error code and message from the headers and payload, and
 * throws the matching modeled exception; the Nothing return type lets callers use it as a
 * terminating branch.
 */
internal suspend fun throwGetCostAndUsageError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll consumes the body stream, so the response and call are rebuilt around the bytes
    // already read, letting the per-code deserializers and the error metadata below work from the
    // same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic service exception wrapping the
        // parse failure is thrown, with metadata taken from the response but no error details.
        val baseException = CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
        baseException.setAseErrorMetadata(wrappedResponse, null)
        throw baseException
    }
    // unknown or missing error codes fall back to the generic service exception
    val exception = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DataUnavailableException" -> DataUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BillExpirationException" -> BillExpirationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestChangedException" -> RequestChangedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }
    // Every exception thrown here, modeled or generic, gets the response and the parsed error
    // details attached before it leaves this function.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the builder from a JSON object body; fields that never appear in the body leave their
 * builder properties untouched.
 */
internal fun deserializeGetCostAndUsageOperationBody(builder: GetCostAndUsageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are built on each call, and the indices they get from being registered in
    // OBJ_DESCRIPTOR are what findNextFieldIndex returns below.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                DIMENSIONVALUEATTRIBUTES_DESCRIPTOR.index -> builder.dimensionValueAttributes =
                    deserializer.deserializeList(DIMENSIONVALUEATTRIBUTES_DESCRIPTOR) {
                        val col0 = mutableListOf<DimensionValuesWithAttributes>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed by deserializeNull and dropped, so
                            // an array such as [a, null, b] yields a two-element list; the other
                            // two lists handle nulls the same way.
                            if (nextHasValue()) {
                                val el0 = deserializeDimensionValuesWithAttributesDocument(deserializer)
                                col0.add(el0)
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
                                val el0 = deserializeGroupDefinitionDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // The page token is copied as a plain string so the caller can send it back on the
                // next request.
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                RESULTSBYTIME_DESCRIPTOR.index -> builder.resultsByTime =
                    deserializer.deserializeList(RESULTSBYTIME_DESCRIPTOR) {
                        val col0 = mutableListOf<ResultByTime>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeResultByTimeDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // A null index marks the end of the object and ends the loop; keys not registered
                // in OBJ_DESCRIPTOR are passed over with skipValue, so an unexpected field does
                // not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

class GetCostAndUsageOperationDeserializer : HttpDeserialize<GetCostAndUsageResponse> {
    /**
     * Throws instead of returning for any non-success status; otherwise builds the response from
     * the body.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetCostAndUsageResponse {
        if (!call.response.status.isSuccess()) {
            throwGetCostAndUsageError(context, call)
        }
        val builder = GetCostAndUsageResponse.Builder()
        // A null body skips parsing, leaving every builder field at its default before
        // correctErrors and build run.
        call.response.body.readAll()?.let { deserializeGetCostAndUsageOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
