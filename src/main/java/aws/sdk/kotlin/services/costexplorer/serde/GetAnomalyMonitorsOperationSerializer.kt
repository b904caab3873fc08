/*
 * Builds the HTTP request for GetAnomalyMonitors: a POST to the root path. Its JSON body comes
 * from the function below and holds at most "NextPageToken". The serializer class sets the method,
 * the path and the body, and it adds the JSON 1.1 content type only when the body is not
 * HttpBody.Empty.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetAnomalyMonitorsRequest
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

/**
 * Produces a fresh HttpRequestBuilder on each call; the serializer keeps no state between calls.
 */
internal class GetAnomalyMonitorsOperationSerializer : HttpSerializer.NonStreaming<GetAnomalyMonitorsRequest> {
    override fun serialize(context: ExecutionContext, input: GetAnomalyMonitorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed and carries nothing from the input. All request data travels in
            // the body.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeGetAnomalyMonitorsOperationBody(context, input))
        // setMissing leaves any Content-Type that is already on the builder untouched. It adds the
        // JSON 1.1 type only when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Returns the encoded JSON bytes of the request. Only nextPageToken is written, and the context
 * argument is not read here.
 */
internal fun serializeGetAnomalyMonitorsOperationBody(context: ExecutionContext, input: GetAnomalyMonitorsRequest): ByteArray {
    val serializer = JsonSerializer()
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTPAGETOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null token writes no member, so a request without one serializes to an empty JSON
        // object.
        input.nextPageToken?.let { field(NEXTPAGETOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
