/*
 * Turns a CreateCostCategoryDefinition HTTP response into either a thrown exception or filled-in
 * response builder fields. The error path reads the body once and wraps the response and call
 * around those bytes. It then parses the JSON error code and throws a matching exception that
 * carries the response metadata. The success path walks the JSON object and copies two string
 * fields into the builder.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.CreateCostCategoryDefinitionResponse
import aws.sdk.kotlin.services.costexplorer.serde.LimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.costexplorer.serde.ServiceQuotaExceededExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateCostCategoryDefinitionError(
    context: ExecutionContext,
    call: HttpCall,
): Nothing {
    // The body stream can be read only once, so the bytes are kept here and handed on through
    // wrappedResponse and wrappedCall for the deserializers below.
    val payload = call.response.body.readAll()

    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // With no parsed code to choose from, a generic exception wraps the parse failure, and its
        // metadata gets null details.
        throw CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    when (errorDetails.code) {
        "LimitExceededException" -> {
            // The error code picks the deserializer. Response metadata is attached to its result
            // before throwing.
            val exception = LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
        "ServiceQuotaExceededException" -> {
            val exception = ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
        else -> {
            // Codes not listed above fall back to the base exception, which keeps the parsed
            // message.
            val exception = CostExplorerException(errorDetails.message)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
    }
}

internal fun deserializeCreateCostCategoryDefinitionOperationBody(builder: CreateCostCategoryDefinitionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COSTCATEGORYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CostCategoryArn"))
    val EFFECTIVESTART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EffectiveStart"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTCATEGORYARN_DESCRIPTOR)
        field(EFFECTIVESTART_DESCRIPTOR)
    }

    // findNextFieldIndex returns null at the end of the object, which ends the loop. Unknown
    // fields are skipped rather than rejected, so {"CostCategoryArn":"a","Foo":1} sets only
    // costCategoryArn and leaves effectiveStart unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COSTCATEGORYARN_DESCRIPTOR.index -> builder.costCategoryArn = deserializeString()
                EFFECTIVESTART_DESCRIPTOR.index -> builder.effectiveStart = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
