/*
 * Handles both outcomes of the reservation purchase recommendation call.
 * throwGetReservationPurchaseRecommendationError turns a failed response into a typed
 * CostExplorerException. deserializeGetReservationPurchaseRecommendationOperationBody copies the
 * JSON body of a successful response onto a response builder, which the caller creates and later
 * builds.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostExplorerException
import aws.sdk.kotlin.services.costexplorer.model.GetReservationPurchaseRecommendationResponse
import aws.sdk.kotlin.services.costexplorer.model.ReservationPurchaseRecommendation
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

/**
 * Never returns normally: every path throws. Only two error codes have their own exception type
 * here.
 */
internal fun throwGetReservationPurchaseRecommendationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the already-read payload, so the specific deserializers below can
    // parse the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Used when the error body is not valid enough to yield details. The original parse
        // exception is kept as the cause.
        val err = CostExplorerException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    // DataUnavailableException is not matched here. Such a code, like any other unknown one,
    // becomes a plain CostExplorerException carrying the server message.
    val ex: CostExplorerException = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CostExplorerException(errorDetails.message)
    }
    // The parsed details are attached in every branch before the throw.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * The payload must be a JSON object. Keys are matched by name through the descriptors, so their
 * order in the payload does not matter.
 */
internal fun deserializeGetReservationPurchaseRecommendationOperationBody(builder: GetReservationPurchaseRecommendationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val RECOMMENDATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Recommendations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(RECOMMENDATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The null branch marks the end of the object, and the else branch discards values for
            // keys this operation does not know.
            when (findNextFieldIndex()) {
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                RECOMMENDATIONS_DESCRIPTOR.index -> builder.recommendations =
                    deserializer.deserializeList(RECOMMENDATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<ReservationPurchaseRecommendation>()
                        while (hasNextElement()) {
                            // Each array slot must hold an object. A JSON null throws
                            // DeserializationException and nothing more is read.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Recommendations'.")
                            // Elements are appended in array order, so the list keeps the server's
                            // order.
                            col0.add(deserializeReservationPurchaseRecommendationDocument(deserializer))
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
