/*
 * Builds the HTTP request that tags a resource. The operation serializer makes a POST to the root
 * path, and its body is the JSON that serializeTagResourceOperationBody returns. That function
 * writes the resource ARN and passes each tag to serializeResourceTagDocument. The field
 * descriptors are rebuilt on every call, and any null request field is left out of the JSON
 * object.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.TagResourceRequest
import aws.sdk.kotlin.services.costexplorer.serde.serializeResourceTagDocument
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val RESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTags"))
    // The object descriptor registers both fields, and the serializer matches each one to its JSON
    // key through its JsonSerialName.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEARN_DESCRIPTOR)
        field(RESOURCETAGS_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN writes no key at all, rather than a JSON null.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        // Only a null list is skipped, so an empty tag list still writes "ResourceTags": [].
        input.resourceTags?.let {listField(RESOURCETAGS_DESCRIPTOR) {
            for (el0 in it) {
                // Each tag becomes a nested JSON object, written by serializeResourceTagDocument.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeResourceTagDocument))
            }
        }}
    }
    
    // The struct block has closed by this point, so the bytes hold the whole JSON object.
    return serializer.toByteArray()
}

internal class TagResourceOperationSerializer : HttpSerialize<TagResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = ByteArrayContent(serializeTagResourceOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing adds the header only when no Content-Type is set yet, so a value set
            // earlier is kept.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
