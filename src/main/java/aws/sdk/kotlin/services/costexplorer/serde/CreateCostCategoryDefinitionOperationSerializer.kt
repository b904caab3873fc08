/*
 * Builds the HTTP request for CreateCostCategoryDefinition: a POST to the root path whose body is
 * the request encoded as a JSON object. The serializer class sets the method, path and
 * Content-Type and delegates the body to serializeCreateCostCategoryDefinitionOperationBody. That
 * function writes each set member through field descriptors and hands nested list elements to
 * their own document serializers.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CreateCostCategoryDefinitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class CreateCostCategoryDefinitionOperationSerializer : HttpSerializer.NonStreaming<CreateCostCategoryDefinitionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCostCategoryDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed to "/" for every input; nothing from the request is placed in the
            // URL.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeCreateCostCategoryDefinitionOperationBody(context, input))

        // setMissing keeps any Content-Type already on the builder, and the header is added only
        // when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeCreateCostCategoryDefinitionOperationBody(context: ExecutionContext, input: CreateCostCategoryDefinitionRequest): ByteArray {
    val serializer = JsonSerializer()
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultValue"))
    val EFFECTIVESTART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EffectiveStart"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTags"))
    val RULEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RuleVersion"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Rules"))
    val SPLITCHARGERULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SplitChargeRules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTVALUE_DESCRIPTOR)
        field(EFFECTIVESTART_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCETAGS_DESCRIPTOR)
        field(RULEVERSION_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
        field(SPLITCHARGERULES_DESCRIPTOR)
    }
    // Opens the root object by hand, so endStruct must run after every field is written and before
    // toByteArray, or the JSON object is never closed.
    val rootObj = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Each null member is left out of the JSON object rather than written as null.
    input.defaultValue?.let { rootObj.field(DEFAULTVALUE_DESCRIPTOR, it) }
    input.effectiveStart?.let { rootObj.field(EFFECTIVESTART_DESCRIPTOR, it) }
    input.name?.let { rootObj.field(NAME_DESCRIPTOR, it) }
    if (input.resourceTags != null) {
        rootObj.listField(RESOURCETAGS_DESCRIPTOR) {
            for (resourceTagsListElement in input.resourceTags) {
                serializeSdkSerializable(resourceTagsListElement.asSdkSerializable(::serializeResourceTagDocument))
            }
        }
    }
    // The enum is written through its value property, so the wire text comes from that value
    // rather than the Kotlin constant name.
    input.ruleVersion?.let { rootObj.field(RULEVERSION_DESCRIPTOR, it.value) }
    if (input.rules != null) {
        // Each list is written only when non-null, and an empty list still writes its key with no
        // elements. Each rule is serialized as a nested object by its document serializer.
        rootObj.listField(RULES_DESCRIPTOR) {
            for (costCategoryRule in input.rules) {
                serializeSdkSerializable(costCategoryRule.asSdkSerializable(::serializeCostCategoryRuleDocument))
            }
        }
    }
    if (input.splitChargeRules != null) {
        rootObj.listField(SPLITCHARGERULES_DESCRIPTOR) {
            for (costCategorySplitChargeRule in input.splitChargeRules) {
                serializeSdkSerializable(costCategorySplitChargeRule.asSdkSerializable(::serializeCostCategorySplitChargeRuleDocument))
            }
        }
    }
    rootObj.endStruct()
    return serializer.toByteArray()
}
