/*
 * Writes an AnomalySubscription as a JSON object with three optional members. Each member is
 * written only when its property is non-null, so a null property produces no key at all rather
 * than a JSON null. MonitorArnList is written as an array of strings. Subscribers is written as an
 * array whose elements are each passed to serializeSubscriberDocument through asSdkSerializable.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.AnomalySubscription
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeAnomalySubscriptionDocument(serializer: Serializer, input: AnomalySubscription) {
    val MONITORARNLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MonitorArnList"))
    val SUBSCRIBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Subscribers"))
    val SUBSCRIPTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubscriptionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MONITORARNLIST_DESCRIPTOR)
        field(SUBSCRIBERS_DESCRIPTOR)
        field(SUBSCRIPTIONNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A list that is empty but non-null still writes the key with an empty array; for example,
        // monitorArnList = [] gives "MonitorArnList": [].
        input.monitorArnList?.let { list ->
            listField(MONITORARNLIST_DESCRIPTOR) {
                for (el0 in list) {
                    serializeString(el0)
                }
            }
        }
        input.subscribers?.let { list ->
            listField(SUBSCRIBERS_DESCRIPTOR) {
                for (el0 in list) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeSubscriberDocument))
                }
            }
        }
        input.subscriptionName?.let { field(SUBSCRIPTIONNAME_DESCRIPTOR, it) }
    }
}
