/*
 * Holds the two body handlers used by the update-cost-category-definition deserializer. One turns
 * an error reply into a thrown exception, and the other fills a response builder from a success
 * body. The error path reads the body once and reuses those bytes for both the generic error parse
 * and the specific exception deserializer. It attaches error metadata before throwing. The success
 * path reads a JSON object field by field, keeps two string members and skips the rest. The
 * JvmName annotation fixes the name of the JVM class that holds these top-level functions.
 */
@file:JvmName("UpdateCostCategoryDefinitionOperationDeserializerKt")

package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.UpdateCostCategoryDefinitionResponse
import aws.sdk.kotlin.services.costexplorer.serde.LimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.ResourceNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.ServiceQuotaExceededExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwUpdateCostCategoryDefinitionError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read only once here. withPayload and copy build a call whose response holds
    // these bytes, so the typed deserializers below can read the payload again.
    val payloadBytes = call.response.body.readAll()
    val response = call.response.withPayload(payloadBytes)
    val payloadCall = call.copy(response = response)
    // deserialize a generic service error from the payload
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payloadBytes)
    } catch (ex: Exception) {
        throw CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(response, null) }
    }

    // The error code selects the typed exception. An unrecognized code, such as
    // "ThrottlingException", falls back to a generic CostExplorerException that carries only the
    // message.
    val exception = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, payloadCall, payloadBytes)
    "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, payloadCall, payloadBytes)
    "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, payloadCall, payloadBytes)
        else -> CostExplorerException(errorDetails.message)
    }

    // Metadata is set after the when, so every branch, typed or generic, carries the response and
    // the parsed details.
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}

internal fun deserializeUpdateCostCategoryDefinitionOperationBody(builder: UpdateCostCategoryDefinitionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COSTCATEGORYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CostCategoryArn"))
    val EFFECTIVESTART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EffectiveStart"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTCATEGORYARN_DESCRIPTOR)
    field(EFFECTIVESTART_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns a known field's index, or null at the end of the object,
        // which ends the loop; unknown keys are passed over by skipValue, so extra fields in the
        // reply don't stop parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                COSTCATEGORYARN_DESCRIPTOR.index -> builder.costCategoryArn = deserializeString()
                // EffectiveStart is stored as the raw string, with no date parsing.
                EFFECTIVESTART_DESCRIPTOR.index -> builder.effectiveStart = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
