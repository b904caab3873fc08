/*
 * Reads one JSON object into a SavingsPlansPurchaseRecommendation, taking its fields in whatever
 * order they arrive and storing each in a single builder. Enum members arrive as strings and are
 * converted by each enum's fromValue. The details list is built element by element through the
 * detail deserializer, and the summary is passed to its own deserializer. The builder is corrected
 * and built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.AccountScope
import aws.sdk.kotlin.services.costexplorer.model.LookbackPeriodInDays
import aws.sdk.kotlin.services.costexplorer.model.PaymentOption
import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansPurchaseRecommendation
import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansPurchaseRecommendationDetail
import aws.sdk.kotlin.services.costexplorer.model.SupportedSavingsPlansType
import aws.sdk.kotlin.services.costexplorer.model.TermInYears
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSavingsPlansPurchaseRecommendationDocument(deserializer: Deserializer): SavingsPlansPurchaseRecommendation {
    val builder = SavingsPlansPurchaseRecommendation.Builder()
    // Each member needs both a descriptor here and a field() entry in OBJ_DESCRIPTOR, because the
    // when branches below match on the descriptor's index within that object.
    val ACCOUNTSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AccountScope"))
    val LOOKBACKPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LookbackPeriodInDays"))
    val PAYMENTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PaymentOption"))
    val SAVINGSPLANSPURCHASERECOMMENDATIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SavingsPlansPurchaseRecommendationDetails"))
    val SAVINGSPLANSPURCHASERECOMMENDATIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SavingsPlansPurchaseRecommendationSummary"))
    val SAVINGSPLANSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SavingsPlansType"))
    val TERMINYEARS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TermInYears"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTSCOPE_DESCRIPTOR)
        field(LOOKBACKPERIODINDAYS_DESCRIPTOR)
        field(PAYMENTOPTION_DESCRIPTOR)
        field(SAVINGSPLANSPURCHASERECOMMENDATIONDETAILS_DESCRIPTOR)
        field(SAVINGSPLANSPURCHASERECOMMENDATIONSUMMARY_DESCRIPTOR)
        field(SAVINGSPLANSTYPE_DESCRIPTOR)
        field(TERMINYEARS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives null once the object ends; any other index that matches no
            // branch goes to skipValue, so an unknown key is read past and ignored rather than
            // stopping the loop.
            when (findNextFieldIndex()) {
                ACCOUNTSCOPE_DESCRIPTOR.index -> builder.accountScope = AccountScope.fromValue(deserializeString())
                LOOKBACKPERIODINDAYS_DESCRIPTOR.index -> builder.lookbackPeriodInDays = LookbackPeriodInDays.fromValue(deserializeString())
                PAYMENTOPTION_DESCRIPTOR.index -> builder.paymentOption = PaymentOption.fromValue(deserializeString())
                SAVINGSPLANSPURCHASERECOMMENDATIONDETAILS_DESCRIPTOR.index -> builder.savingsPlansPurchaseRecommendationDetails =
                    deserializer.deserializeList(SAVINGSPLANSPURCHASERECOMMENDATIONDETAILS_DESCRIPTOR) {
                        // A new list is made each time this key is seen, so a repeated key
                        // replaces the earlier list on the builder instead of merging with it.
                        val col0 = ArrayList<SavingsPlansPurchaseRecommendationDetail>()
                        while (hasNextElement()) {
                            // list elements may not be null
                            if (!nextHasValue()) {
                                // A JSON null inside the array stops the whole deserialization
                                // with this exception; it is never stored as a null element.
                                throw DeserializationException("Invalid server response, missing required field from 'SavingsPlansPurchaseRecommendationDetails'.")
                            }
                            // Each element is a whole object read from the same deserializer, so
                            // it must be fully read before hasNextElement is checked again.
                            val el0 = deserializeSavingsPlansPurchaseRecommendationDetailDocument(deserializer)
                            col0.add(el0)
                        }
                        // The lambda's last expression is the value assigned to the builder, so an
                        // empty array gives an empty list, not null.
                        col0
                    }
                SAVINGSPLANSPURCHASERECOMMENDATIONSUMMARY_DESCRIPTOR.index -> builder.savingsPlansPurchaseRecommendationSummary = deserializeSavingsPlansPurchaseRecommendationSummaryDocument(deserializer)
                SAVINGSPLANSTYPE_DESCRIPTOR.index -> builder.savingsPlansType = SupportedSavingsPlansType.fromValue(deserializeString())
                TERMINYEARS_DESCRIPTOR.index -> builder.termInYears = TermInYears.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read and before build, so it sees the final
    // state of the builder.
    builder.correctErrors()
    return builder.build()
}
