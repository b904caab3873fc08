/*
 * Turns a GetAnomaliesRequest into an HTTP POST to the root path, with a JSON body holding only
 * the request fields that are set. The serializer class builds the request and hands the body to
 * serializeGetAnomaliesOperationBody. That function writes each non-null field under its JSON
 * name. The nested DateInterval and TotalImpact values are written by their own document
 * serializers.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetAnomaliesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetAnomaliesOperationSerializer : HttpSerializer.NonStreaming<GetAnomaliesRequest> {
    override fun serialize(context: ExecutionContext, input: GetAnomaliesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed at "/" and takes nothing from the input.
            path.encoded = "/"
        }

        val payload = serializeGetAnomaliesOperationBody(context, input)
        // The body is always set from the serialized bytes, even when every input field is null.
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place and adds the JSON
            // 1.1 type only when it is absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private fun serializeGetAnomaliesOperationBody(context: ExecutionContext, input: GetAnomaliesRequest): ByteArray {
    val serializer = JsonSerializer()
    val DATEINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DateInterval"))
    val FEEDBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Feedback"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val MONITORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MonitorArn"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val TOTALIMPACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TotalImpact"))        
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATEINTERVAL_DESCRIPTOR)
        field(FEEDBACK_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(MONITORARN_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(TOTALIMPACT_DESCRIPTOR)
    }
    // Null input fields are left out of the JSON entirely rather than written as null; for
    // example, an input with only maxResults = 10 produces an object holding just "MaxResults":
    // 10.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dateInterval?.let {field(DATEINTERVAL_DESCRIPTOR, it, ::serializeAnomalyDateIntervalDocument)}
        // The enum is written as its wire string value.
        input.feedback?.let{field(FEEDBACK_DESCRIPTOR, it.value)}
        input.maxResults?.let{field(MAXRESULTS_DESCRIPTOR, it)}
        input.monitorArn?.let{field(MONITORARN_DESCRIPTOR, it)}
        input.nextPageToken?.let{field(NEXTPAGETOKEN_DESCRIPTOR, it)}
        input.totalImpact?.let {field(TOTALIMPACT_DESCRIPTOR, it, ::serializeTotalImpactFilterDocument)}
    }
    return serializer.toByteArray()
}
