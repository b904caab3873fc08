/*
 * Reads a JSON object into a SavingsPlans that holds one string commitment and three enum members;
 * the enums arrive as strings and are converted through each enum type's fromValue. It uses the
 * same JSON names as serializeSavingsPlansDocument, so an object written there can be read back
 * here member for member.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.PaymentOption
import aws.sdk.kotlin.services.costexplorer.model.SavingsPlans
import aws.sdk.kotlin.services.costexplorer.model.SupportedSavingsPlansType
import aws.sdk.kotlin.services.costexplorer.model.TermInYears
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSavingsPlansDocument(deserializer: Deserializer): SavingsPlans {
    val builder = SavingsPlans.Builder()
    val HOURLYCOMMITMENTTOPURCHASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HourlyCommitmentToPurchase"))
    // Three descriptors are Enum kind, yet their values are read with deserializeString below,
    // because the JSON carries each enum as its string value.
    val PAYMENTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PaymentOption"))
    val SAVINGSPLANSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SavingsPlansType"))
    val TERMINYEARS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TermInYears"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOURLYCOMMITMENTTOPURCHASE_DESCRIPTOR)
        field(PAYMENTOPTION_DESCRIPTOR)
        field(SAVINGSPLANSTYPE_DESCRIPTOR)
        field(TERMINYEARS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                HOURLYCOMMITMENTTOPURCHASE_DESCRIPTOR.index -> builder.hourlyCommitmentToPurchase = deserializeString()
                // fromValue turns the wire string into a PaymentOption. How a string it does not
                // know is treated is decided in that enum type, not here.
                PAYMENTOPTION_DESCRIPTOR.index -> builder.paymentOption = PaymentOption.fromValue(deserializeString())
                SAVINGSPLANSTYPE_DESCRIPTOR.index -> builder.savingsPlansType = SupportedSavingsPlansType.fromValue(deserializeString())
                TERMINYEARS_DESCRIPTOR.index -> builder.termInYears = TermInYears.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
