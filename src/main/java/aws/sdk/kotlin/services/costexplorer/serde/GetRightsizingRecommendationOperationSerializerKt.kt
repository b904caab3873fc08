/*
 * Encodes a GetRightsizingRecommendationRequest as JSON bytes. Field descriptors name each JSON
 * key, serializeStruct writes the enclosing object, and nested configuration and filter values are
 * delegated to their own document serializers.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetRightsizingRecommendationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The returned bytes become the request body in GetRightsizingRecommendationOperationSerializer.
 */
internal fun serializeGetRightsizingRecommendationOperationBody(context: ExecutionContext, input: GetRightsizingRecommendationRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Configuration"))
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filter"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val PAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PageSize"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Service"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(FILTER_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(PAGESIZE_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
    }
    // Each property is written only when non-null, so a request with only pageSize = 20 encodes as
    // {"PageSize":20}, and an all-null request encodes as {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeRightsizingRecommendationConfigurationDocument) }
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeExpressionDocument) }
        input.nextPageToken?.let { field(NEXTPAGETOKEN_DESCRIPTOR, it) }
        input.pageSize?.let { field(PAGESIZE_DESCRIPTOR, it) }
        input.service?.let { field(SERVICE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
