/*
 * Encodes the request as a JSON object holding only AnalysisId; the JvmName annotation fixes the
 * JVM class name for this top-level function.
 */
@file:JvmName("GetCommitmentPurchaseAnalysisOperationSerializerKt")

package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetCommitmentPurchaseAnalysisRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetCommitmentPurchaseAnalysisOperationBody(context: ExecutionContext, input: GetCommitmentPurchaseAnalysisRequest): ByteArray {
    val serializer = JsonSerializer()
    val analysisId_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnalysisId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(analysisId_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null analysisId is left out, so a request without an ID serializes to an empty JSON
        // object.
        input.analysisId?.let { field(analysisId_DESCRIPTOR, it) }
    }

    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
