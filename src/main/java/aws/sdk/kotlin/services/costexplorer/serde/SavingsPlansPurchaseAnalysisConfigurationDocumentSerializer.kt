/*
 * Writes a SavingsPlansPurchaseAnalysisConfiguration as a struct through the smithy Serializer.
 * Field descriptors pair each member with its JSON key and kind, the object descriptor groups
 * them, and serializeStruct then emits the members. Nested savings plans and the date interval are
 * handed to their own document serializers.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansPurchaseAnalysisConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSavingsPlansPurchaseAnalysisConfigurationDocument(serializer: Serializer, input: SavingsPlansPurchaseAnalysisConfiguration) {
    // These descriptors are rebuilt on every call. The JsonSerialName strings are the wire keys,
    // and they can differ from the Kotlin property names.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ACCOUNTSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AccountScope"))
    val ANALYSISTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AnalysisType"))
    val LOOKBACKTIMEPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LookBackTimePeriod"))
    val SAVINGSPLANSTARGETCOVERAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SavingsPlansTargetCoverage"))
    val SAVINGSPLANSTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SavingsPlansToAdd"))
    val SAVINGSPLANSTOEXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SavingsPlansToExclude"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ACCOUNTSCOPE_DESCRIPTOR)
        field(ANALYSISTYPE_DESCRIPTOR)
        field(LOOKBACKTIMEPERIOD_DESCRIPTOR)
        field(SAVINGSPLANSTARGETCOVERAGE_DESCRIPTOR)
        field(SAVINGSPLANSTOADD_DESCRIPTOR)
        field(SAVINGSPLANSTOEXCLUDE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null optional member is skipped entirely, so its key is left out rather than written
        // as null. Enums are sent as their string value.
        input.accountScope?.let { field(ACCOUNTSCOPE_DESCRIPTOR, it.value) }
        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
        // analysisType is written without a null check, so every input must carry it.
        field(ANALYSISTYPE_DESCRIPTOR, input.analysisType.value)
        // The list is opened unconditionally, so an empty savingsPlansToAdd produces an empty
        // array. Each element is written by serializeSavingsPlansDocument.
        listField(SAVINGSPLANSTOADD_DESCRIPTOR) {
            for (item in input.savingsPlansToAdd) {
                serializeSdkSerializable(item.asSdkSerializable(::serializeSavingsPlansDocument))
            }
        }
        val inputSavingsPlansToExclude = input.savingsPlansToExclude
        // Unlike the add list, this list is omitted when null. Its items are written as plain
        // strings.
        if (inputSavingsPlansToExclude != null) {
            listField(SAVINGSPLANSTOEXCLUDE_DESCRIPTOR) {
                for (item in inputSavingsPlansToExclude) {
                    serializeString(item)
                }
            }
        }
        // The interval is written as a nested struct by serializeDateIntervalDocument.
        input.lookBackTimePeriod?.let { field(LOOKBACKTIMEPERIOD_DESCRIPTOR, it, ::serializeDateIntervalDocument) }
        input.savingsPlansTargetCoverage?.let { field(SAVINGSPLANSTARGETCOVERAGE_DESCRIPTOR, it) }
    }
}
