/*
 * Reads one JSON object into ReservedCapacityDetails. Its only known key, DynamoDBCapacityDetails,
 * is passed to deserializeDynamoDbCapacityDetailsDocument on the same deserializer, and every
 * other key is skipped. The builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ReservedCapacityDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReservedCapacityDetailsDocument(deserializer: Deserializer): ReservedCapacityDetails {
    val builder = ReservedCapacityDetails.Builder()
    val DYNAMODBCAPACITYDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DynamoDBCapacityDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DYNAMODBCAPACITYDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested call reads the whole inner object and leaves the stream at the next
                // outer key. An empty outer object leaves this field unset.
                DYNAMODBCAPACITYDETAILS_DESCRIPTOR.index -> builder.dynamoDbCapacityDetails = deserializeDynamoDbCapacityDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
