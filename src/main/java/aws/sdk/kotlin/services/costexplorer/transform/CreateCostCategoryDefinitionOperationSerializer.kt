/*
 * Builds the HTTP request for CreateCostCategoryDefinition: a POST to the root path whose body is
 * a JSON object made from the request's fields. serialize calls the body function first and then
 * sets the content type. The body function declares one descriptor per wire field, then writes
 * only the fields that are non-null. Each list field hands its elements to a per-type document
 * serializer.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.CreateCostCategoryDefinitionRequest
import aws.sdk.kotlin.services.costexplorer.serde.serializeCostCategoryRuleDocument
import aws.sdk.kotlin.services.costexplorer.serde.serializeCostCategorySplitChargeRuleDocument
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

internal class CreateCostCategoryDefinitionOperationSerializer : HttpSerialize<CreateCostCategoryDefinitionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateCostCategoryDefinitionRequest): HttpRequestBuilder {
        val httpRequestBuilder = HttpRequestBuilder()
        httpRequestBuilder.method = HttpMethod.POST
        httpRequestBuilder.url {
            // The path is fixed at the root, and nothing from the input goes into the URL; all
            // request data travels in the JSON body.
            path.encoded = "/"
        }
        val payload = serializeCreateCostCategoryDefinitionOperationBody(context, input)
        httpRequestBuilder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already present and only fills in the JSON 1.1 type
        // when none is set.
        if(httpRequestBuilder.body !is HttpBody.Empty) {
            httpRequestBuilder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return httpRequestBuilder
    }
}

internal fun serializeCreateCostCategoryDefinitionOperationBody(context: ExecutionContext, input: CreateCostCategoryDefinitionRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // The JSON names in these descriptors must match the service's wire names exactly, since they
    // become the object keys. The descriptors are rebuilt on every call.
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
    // A null field is left out entirely rather than written as JSON null. An input with only name
    // "x" yields {"Name":"x"}. An empty but non-null list is still written, as [].
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.defaultValue?.let { field(DEFAULTVALUE_DESCRIPTOR, it) }
        input.effectiveStart?.let { field(EFFECTIVESTART_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.resourceTags?.let { listField(RESOURCETAGS_DESCRIPTOR) {
            for(el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeResourceTagDocument))
            }
        } }
        // The enum is written as its string value, not as the Kotlin enum's name.
        input.ruleVersion?.also { field(RULEVERSION_DESCRIPTOR, it.value) }
        input.rules?.let { listField(RULES_DESCRIPTOR) {
            for(el0 in it) {
                // Each rule is written as a nested JSON object by
                // serializeCostCategoryRuleDocument, in list order.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeCostCategoryRuleDocument))
            }
        } }
        input.splitChargeRules?.let { listField(SPLITCHARGERULES_DESCRIPTOR) {
            for(el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeCostCategorySplitChargeRuleDocument))
            }
        } }
    }
    // The finished JSON is returned as raw bytes, which serialize wraps as the request body.
    return serializer.toByteArray()
}
