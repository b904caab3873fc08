/*
 * Builds the HTTP request for updating a cost category definition. The serializer class fixes the
 * method and path, then hands the input to serializeUpdateCostCategoryDefinitionOperationBody,
 * which writes the input's non-null fields as one JSON object. The body bytes become the request
 * body, and a JSON 1.1 content type is added when that body is not empty. Rule lists are written
 * element by element through serializeCostCategoryRuleDocument and
 * serializeCostCategorySplitChargeRuleDocument.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.UpdateCostCategoryDefinitionRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateCostCategoryDefinitionOperationSerializer : HttpSerializer.NonStreaming<UpdateCostCategoryDefinitionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateCostCategoryDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always the root, so no input value goes into the URL and all request data
        // travels in the JSON body.
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeUpdateCostCategoryDefinitionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder, and the header is only added
        // when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeUpdateCostCategoryDefinitionOperationBody(context: ExecutionContext, input: UpdateCostCategoryDefinitionRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call, and each JsonSerialName string is the exact key
    // written into the JSON object.
    val COSTCATEGORYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CostCategoryArn"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultValue"))
    val EFFECTIVESTART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EffectiveStart"))
    val RULEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RuleVersion"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Rules"))
    val SPLITCHARGERULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SplitChargeRules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTCATEGORYARN_DESCRIPTOR)
        field(DEFAULTVALUE_DESCRIPTOR)
        field(EFFECTIVESTART_DESCRIPTOR)
        field(RULEVERSION_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
        field(SPLITCHARGERULES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is skipped rather than written as JSON null, so an input with only
        // costCategoryArn set yields an object with that single key.
        input.costCategoryArn?.let { field(COSTCATEGORYARN_DESCRIPTOR, it) }
        input.defaultValue?.let { field(DEFAULTVALUE_DESCRIPTOR, it) }
        input.effectiveStart?.let { field(EFFECTIVESTART_DESCRIPTOR, it) }
        // The enum is written as its value string.
        input.ruleVersion?.let { field(RULEVERSION_DESCRIPTOR, it.value) }
        // Each list element becomes a nested JSON object written by the referenced document
        // function, and the elements keep their list order.
        input.rules?.let { listField(RULES_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeCostCategoryRuleDocument))
            }
        } }
        input.splitChargeRules?.let { listField(SPLITCHARGERULES_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeCostCategorySplitChargeRuleDocument))
            }
        } }
    }
    // The struct is closed by this point, so the bytes hold one complete JSON object.
    return serializer.toByteArray()
}
