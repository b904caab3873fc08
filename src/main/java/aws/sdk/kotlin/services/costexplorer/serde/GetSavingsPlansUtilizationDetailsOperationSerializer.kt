/*
 * Builds the HTTP request for the savings plans utilization details call. The request is a POST to
 * "/" with a JSON body made from the request object. The serializer class asks
 * serializeGetSavingsPlansUtilizationDetailsOperationBody for the bytes. It then sets the awsJson
 * 1.1 Content-Type only when there is a body and no Content-Type was set before. The body function
 * writes only fields that are non-null and passes nested structures to their own document
 * serializers.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetSavingsPlansUtilizationDetailsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetSavingsPlansUtilizationDetailsOperationSerializer : HttpSerializer.NonStreaming<GetSavingsPlansUtilizationDetailsRequest> {
    override fun serialize(context: ExecutionContext, input: GetSavingsPlansUtilizationDetailsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        
        val payload = serializeGetSavingsPlansUtilizationDetailsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder untouched. An empty body gets
        // no Content-Type at all.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

/**
 * Returns the JSON bytes of the request body. The result is an object holding only the non-null
 * fields of input.
 */
internal fun serializeGetSavingsPlansUtilizationDetailsOperationBody(
    context: ExecutionContext,
    input: GetSavingsPlansUtilizationDetailsRequest
): ByteArray {
    val serializer = JsonSerializer()
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DataType"))
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filter"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SortBy"))
    val TIMEPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimePeriod"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATATYPE_DESCRIPTOR)
        field(FILTER_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SORTBY_DESCRIPTOR)
        field(TIMEPERIOD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each dataType element is written as its string value. For example, a list of two entries
        // becomes a JSON array of two strings, and a null list leaves out the DataType key.
        input.dataType?.let {
            listField(DATATYPE_DESCRIPTOR) {
                for (el in it) {
                    serializeString(el.value)
                }
            }
        }
        // A null field is left out of the JSON rather than written as null. Filter, SortBy and
        // TimePeriod are written by their own document serializers.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeExpressionDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.sortBy?.let { field(SORTBY_DESCRIPTOR, it, ::serializeSortDefinitionDocument) }
        input.timePeriod?.let { field(TIMEPERIOD_DESCRIPTOR, it, ::serializeDateIntervalDocument) }
    }
    return serializer.toByteArray()
}
