/*
 * Reads one Subscriber object from a Deserializer supplied by the caller, so it can read a
 * subscriber nested inside a larger JSON document. Members are matched by JSON name. Status and
 * Type arrive as strings and are turned into their enum types with fromValue, unknown members are
 * skipped, and the Subscriber is built after correctErrors().
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.Subscriber
import aws.sdk.kotlin.services.costexplorer.model.SubscriberStatus
import aws.sdk.kotlin.services.costexplorer.model.SubscriberType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSubscriberDocument(deserializer: Deserializer): Subscriber {
    val builder = Subscriber.Builder()
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Address"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDRESS_DESCRIPTOR.index -> builder.address = deserializeString()
                    // The raw string is handed to fromValue unchanged, so which strings are
                    // accepted is decided there, not here.
                    STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { SubscriberStatus.fromValue(it) }
                    TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { SubscriberType.fromValue(it) }
                    null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs even when the object was empty and no member was set.
    builder.correctErrors()
    return builder.build()
}
