/*
 * Turns the HTTP reply of the GetDimensionValues call into a GetDimensionValuesResponse, or throws
 * a CostExplorerException. The class's deserialize checks the status first. A non-success status
 * goes to throwGetDimensionValuesError, which reads the body once and picks an exception by error
 * code. A success status reads the body and passes it to
 * deserializeGetDimensionValuesOperationBody, which fills a response builder field by field.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.DimensionValuesWithAttributes
import aws.sdk.kotlin.services.costexplorer.model.GetDimensionValuesResponse
import aws.sdk.kotlin.services.costexplorer.serde.BillExpirationExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.DataUnavailableExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.InvalidNextTokenExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.LimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.RequestChangedExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.deserializeDimensionValuesWithAttributesDocument
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetDimensionValuesError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into a byte array here, and wrappedResponse and wrappedCall carry those
    // same bytes, so the per-error deserializers and the error metadata still have a body to read.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed at all, a generic CostExplorerException wrapping the
    // cause is thrown, with metadata but no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Known codes map to their modeled exception, while any other code, for example
    // "ThrottlingException", falls back to a generic CostExplorerException that carries only the
    // parsed message.
    val ex: CostExplorerException = when(errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DataUnavailableException" -> DataUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BillExpirationException" -> BillExpirationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestChangedException" -> RequestChangedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }

    // Metadata is set after the exception is chosen, so modeled and generic exceptions both get
    // the response and the error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetDimensionValuesOperationBody(builder: GetDimensionValuesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are registered in OBJ_DESCRIPTOR so that findNextFieldIndex can report which
    // of them the next JSON key matches.
    val DIMENSIONVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DimensionValues"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val RETURNSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ReturnSize"))
    val TOTALSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalSize"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONVALUES_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(RETURNSIZE_DESCRIPTOR)
        field(TOTALSIZE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object, and
        // unknown keys are skipped with skipValue rather than failing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                DIMENSIONVALUES_DESCRIPTOR.index ->
                    deserializer.deserializeList(DIMENSIONVALUES_DESCRIPTOR) {
                        val col0 = mutableListOf<DimensionValuesWithAttributes>()
                        while (hasNextElement()) {
                            // JSON null elements are consumed and dropped, so [a, null, b] yields
                            // a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeDimensionValuesWithAttributesDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        // The list is assigned even when no element was added, so an empty JSON
                        // array gives an empty list rather than leaving the field null.
                        builder.dimensionValues = col0
                    }
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                RETURNSIZE_DESCRIPTOR.index -> builder.returnSize = deserializeInt()
                TOTALSIZE_DESCRIPTOR.index -> builder.totalSize = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

class GetDimensionValuesOperationDeserializer : HttpDeserialize<GetDimensionValuesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetDimensionValuesResponse {
        // This branch never returns, because throwGetDimensionValuesError has return type Nothing.
        if (!call.response.status.isSuccess()) {
            throwGetDimensionValuesError(context, call)
        }
        val builder = GetDimensionValuesResponse.Builder()
        // When readAll yields null, no fields are set and the builder keeps its defaults.
        call.response.body.readAll()?.let { deserializeGetDimensionValuesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
