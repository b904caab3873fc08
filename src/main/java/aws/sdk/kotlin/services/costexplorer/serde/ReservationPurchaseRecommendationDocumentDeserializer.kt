/*
 * Reads one JSON object into a ReservationPurchaseRecommendation. Four keys carry enum values that
 * arrive as strings and are converted with the matching fromValue. RecommendationDetails is a list
 * whose elements go to deserializeReservationPurchaseRecommendationDetailDocument, and
 * RecommendationSummary and ServiceSpecification go to their own nested readers. Every nested call
 * works on the same deserializer, so each must consume exactly its part of the stream before
 * control returns to this loop.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.AccountScope
import aws.sdk.kotlin.services.costexplorer.model.LookbackPeriodInDays
import aws.sdk.kotlin.services.costexplorer.model.PaymentOption
import aws.sdk.kotlin.services.costexplorer.model.ReservationPurchaseRecommendation
import aws.sdk.kotlin.services.costexplorer.model.ReservationPurchaseRecommendationDetail
import aws.sdk.kotlin.services.costexplorer.model.TermInYears
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReservationPurchaseRecommendationDocument(deserializer: Deserializer): ReservationPurchaseRecommendation {
    val builder = ReservationPurchaseRecommendation.Builder()
    // These four descriptors are declared Enum, but the values are read below as strings and only
    // then converted, so this code expects each one as a JSON string.
    val ACCOUNTSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AccountScope"))
    val LOOKBACKPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LookbackPeriodInDays"))
    val PAYMENTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PaymentOption"))
    val RECOMMENDATIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RecommendationDetails"))
    val RECOMMENDATIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RecommendationSummary"))
    val SERVICESPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceSpecification"))
    val TERMINYEARS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TermInYears"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTSCOPE_DESCRIPTOR)
        field(LOOKBACKPERIODINDAYS_DESCRIPTOR)
        field(PAYMENTOPTION_DESCRIPTOR)
        field(RECOMMENDATIONDETAILS_DESCRIPTOR)
        field(RECOMMENDATIONSUMMARY_DESCRIPTOR)
        field(SERVICESPECIFICATION_DESCRIPTOR)
        field(TERMINYEARS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // fromValue maps the wire string to the enum once the string has been fully read,
                // and the result replaces any earlier value.
                ACCOUNTSCOPE_DESCRIPTOR.index -> builder.accountScope = deserializeString().let { AccountScope.fromValue(it) }
                LOOKBACKPERIODINDAYS_DESCRIPTOR.index -> builder.lookbackPeriodInDays = deserializeString().let { LookbackPeriodInDays.fromValue(it) }
                PAYMENTOPTION_DESCRIPTOR.index -> builder.paymentOption = deserializeString().let { PaymentOption.fromValue(it) }
                RECOMMENDATIONDETAILS_DESCRIPTOR.index -> builder.recommendationDetails =
                    deserializer.deserializeList(RECOMMENDATIONDETAILS_DESCRIPTOR) {
                        val col0 = mutableListOf<ReservationPurchaseRecommendationDetail>()
                        while (hasNextElement()) {
                            // One null element aborts the whole recommendation with a
                            // DeserializationException instead of being skipped. An empty array
                            // produces an empty list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'RecommendationDetails'.")
                            // Each element is a full detail object that itself nests
                            // InstanceDetails, so this call can go down several levels before it
                            // returns.
                            col0.add(deserializeReservationPurchaseRecommendationDetailDocument(deserializer))
                        }
                        col0
                    }
                RECOMMENDATIONSUMMARY_DESCRIPTOR.index -> builder.recommendationSummary = deserializeReservationPurchaseRecommendationSummaryDocument(deserializer)
                SERVICESPECIFICATION_DESCRIPTOR.index -> builder.serviceSpecification = deserializeServiceSpecificationDocument(deserializer)
                // TermInYears, like the other enum keys, goes through fromValue on the raw string.
                TERMINYEARS_DESCRIPTOR.index -> builder.termInYears = deserializeString().let { TermInYears.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called once, after every key has been handled and just before build.
    builder.correctErrors()
    return builder.build()
}
