/*
 * Turns a CreateAnomalySubscriptionRequest into the JSON bytes of a request body, writing only the
 * members that are set. Field descriptors are built on each call and registered in one object
 * descriptor. serializeStruct then uses that descriptor to write the object, and nested values are
 * handed to their own document serializers.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CreateAnomalySubscriptionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateAnomalySubscriptionOperationBody(context: ExecutionContext, input: CreateAnomalySubscriptionRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val ANOMALYSUBSCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AnomalySubscription"))
    val RESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTags"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYSUBSCRIPTION_DESCRIPTOR)
        field(RESOURCETAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null subscription leaves the AnomalySubscription key out entirely rather than writing
        // a JSON null; a set one is written as a nested object by
        // serializeAnomalySubscriptionDocument.
        input.anomalySubscription?.let { field(ANOMALYSUBSCRIPTION_DESCRIPTOR, it, ::serializeAnomalySubscriptionDocument) }
        // Null tags leave the key out, but an empty list still reaches listField, so ResourceTags
        // is written with no elements.
        if (input.resourceTags != null) {
            listField(RESOURCETAGS_DESCRIPTOR) {
                for (el0 in input.resourceTags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeResourceTagDocument))
                }
            }
        }
    }
    
    return serializer.toByteArray()
}
