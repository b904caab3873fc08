/*
 * Writes a SavingsPlans as a JSON object with the same four names its deserializer reads, emitting
 * only the members that are set.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.SavingsPlans
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSavingsPlansDocument(serializer: Serializer, input: SavingsPlans) {
    val HOURLYCOMMITMENTTOPURCHASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HourlyCommitmentToPurchase"))
    val PAYMENTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PaymentOption"))
    val SAVINGSPLANSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SavingsPlansType"))
    val TERMINYEARS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TermInYears"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOURLYCOMMITMENTTOPURCHASE_DESCRIPTOR)
        field(PAYMENTOPTION_DESCRIPTOR)
        field(SAVINGSPLANSTYPE_DESCRIPTOR)
        field(TERMINYEARS_DESCRIPTOR)
    }
    // Each let skips a null property, so an unset member produces no key at all rather than a JSON
    // null. An instance with only termInYears set yields an object holding just TermInYears.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.hourlyCommitmentToPurchase?.let { field(HOURLYCOMMITMENTTOPURCHASE_DESCRIPTOR, it) }
        // Enums are written as their value string, which is the form fromValue reads back.
        input.paymentOption?.let { field(PAYMENTOPTION_DESCRIPTOR, it.value) }
        input.savingsPlansType?.let { field(SAVINGSPLANSTYPE_DESCRIPTOR, it.value) }
        input.termInYears?.let { field(TERMINYEARS_DESCRIPTOR, it.value) }
    }
}
