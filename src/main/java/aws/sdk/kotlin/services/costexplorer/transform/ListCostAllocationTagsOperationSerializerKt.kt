/*
 * Turns a ListCostAllocationTagsRequest into the JSON body bytes for its call. It builds a
 * descriptor for the five request members, then writes only the members that are non-null on the
 * input into one JSON object. Enum members are written as their string value, and the tag keys are
 * written as a JSON array of strings.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.ListCostAllocationTagsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListCostAllocationTagsOperationBody(context: ExecutionContext, input: ListCostAllocationTagsRequest): ByteArray {
    val operationSerializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))

    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagKeys"))

    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))

    // Each member must be registered here before serializeStruct can write it under its JSON name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGKEYS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    operationSerializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members write no key at all, so a request with only maxResults = 5 becomes
        // {"MaxResults":5}.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        // Only null is checked, so an empty tagKeys list is still written as "TagKeys":[].
        if (input.tagKeys != null) {
            listField(TAGKEYS_DESCRIPTOR) {
                for(el in input.tagKeys) {
                    serializeString(el)
                }
            }
        }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }

    // The serializer holds the text written by serializeStruct, so this call must come after it.
    return operationSerializer.toByteArray()
}
