/*
 * Turns the HTTP response of the describe-cost-category-definition operation into either a
 * response object or a thrown exception. The deserializer class checks the status first and sends
 * any non-success response to the error function. That function buffers the body once, parses an
 * error code and message from it, and maps two known codes to their typed exceptions; every other
 * code becomes a generic CostExplorerException. On success the body bytes go to the body function,
 * which fills the builder before it is built.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.DescribeCostCategoryDefinitionResponse
import aws.sdk.kotlin.services.costexplorer.serde.LimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.ResourceNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.deserializeCostCategoryDocument
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared to return Nothing because every path through it ends in a throw, so callers need no
 * code after the call.
 */
internal suspend fun throwDescribeCostCategoryDefinitionError(
    context: ExecutionContext,
    call: HttpCall,
): Nothing {
    // The body is read into bytes once, and the response and call are rebuilt around those bytes
    // so that the code parser and the typed exception deserializers all read the same buffered
    // payload.
    val payloadBytes = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payloadBytes)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic exception that wraps the cause is thrown, and
    // its metadata gets null error details because no code or message is known.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payloadBytes)
    } catch (ex: Exception) {
        val baseException = CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(
            baseException,
            wrappedResponse,
            null,
        )
        throw baseException
    }

    // The code must match one of these strings exactly; any other code, including an unrecognised
    // one, falls through to the generic exception below.
    when (errorDetails.code) {
        "LimitExceededException" -> {
            val exception = LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payloadBytes)
            setAseErrorMetadata(
                exception,
                wrappedResponse,
                errorDetails,
            )
            throw exception
        }
        "ResourceNotFoundException" -> {
            val exception = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payloadBytes)
            setAseErrorMetadata(
                exception,
                wrappedResponse,
                errorDetails,
            )
            throw exception
        }
    }

    // For an unmatched code the exception carries only the parsed message, and setAseErrorMetadata
    // attaches the response and error details to it.
    val exception = CostExplorerException(errorDetails.message)
    setAseErrorMetadata(
        exception,
        wrappedResponse,
        errorDetails,
    )
    throw exception
}

/**
 * Only the top-level CostCategory member is read; if it is absent, builder.costCategory is left
 * untouched.
 */
internal fun deserializeDescribeCostCategoryDefinitionOperationBody(
    builder: DescribeCostCategoryDefinitionResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val COSTCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CostCategory"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTCATEGORY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop;
            // unknown keys are consumed by skipValue so that parsing can reach the next member.
            when (findNextFieldIndex()) {
                COSTCATEGORY_DESCRIPTOR.index -> builder.costCategory = deserializeCostCategoryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class DescribeCostCategoryDefinitionOperationDeserializer : HttpDeserialize<DescribeCostCategoryDefinitionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeCostCategoryDefinitionResponse {
        // Because the error function always throws, the rest of this method runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDescribeCostCategoryDefinitionError(context, call)
        val builder = DescribeCostCategoryDefinitionResponse.Builder()
        // A null body skips parsing, so the builder is built with no fields set.
        call.response.body.readAll()?.let { deserializeDescribeCostCategoryDefinitionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
