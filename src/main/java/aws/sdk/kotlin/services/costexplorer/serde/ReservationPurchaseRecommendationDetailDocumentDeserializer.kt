/*
 * Reads a JSON object into a ReservationPurchaseRecommendationDetail. InstanceDetails goes to
 * deserializeInstanceDetailsDocument and ReservedCapacityDetails goes to
 * deserializeReservedCapacityDetailsDocument, both on the same deserializer, and other keys are
 * skipped. Each nested reader must consume its whole sub-object before this loop asks for the next
 * key.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.ReservationPurchaseRecommendationDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReservationPurchaseRecommendationDetailDocument(deserializer: Deserializer): ReservationPurchaseRecommendationDetail {
    val builder = ReservationPurchaseRecommendationDetail.Builder()
    val INSTANCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InstanceDetails"))
    val RESERVEDCAPACITYDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReservedCapacityDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEDETAILS_DESCRIPTOR)
        field(RESERVEDCAPACITYDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // This nesting forms a chain: InstanceDetails in turn sends its keys to the
                // per-family readers, such as the RDS one, and each of those fills its own
                // builder.
                INSTANCEDETAILS_DESCRIPTOR.index -> builder.instanceDetails = deserializeInstanceDetailsDocument(deserializer)
                RESERVEDCAPACITYDETAILS_DESCRIPTOR.index -> builder.reservedCapacityDetails = deserializeReservedCapacityDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been consumed, and just before build.
    builder.correctErrors()
    return builder.build()
}
