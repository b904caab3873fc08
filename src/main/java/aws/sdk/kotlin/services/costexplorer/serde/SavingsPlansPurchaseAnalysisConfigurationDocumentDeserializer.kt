/*
 * Reads a JSON object into a SavingsPlansPurchaseAnalysisConfiguration by describing each expected
 * field and walking the fields in whatever order they arrive. Each decoded value is stored on a
 * builder. Nested date-interval and savings-plan objects are handed to their own document
 * deserializers, which read from the same deserializer. List fields are gathered into fresh lists
 * before they are assigned.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.AccountScope
import aws.sdk.kotlin.services.costexplorer.model.AnalysisType
import aws.sdk.kotlin.services.costexplorer.model.SavingsPlans
import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansPurchaseAnalysisConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSavingsPlansPurchaseAnalysisConfigurationDocument(deserializer: Deserializer): SavingsPlansPurchaseAnalysisConfiguration {
    val builder = SavingsPlansPurchaseAnalysisConfiguration.Builder()
    // The descriptors are rebuilt on every call. The JSON name is what a field key is matched
    // against, and the SerialKind tells the deserializer which shape of value to expect.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ACCOUNTSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AccountScope"))
    val ANALYSISTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AnalysisType"))
    val LOOKBACKTIMEPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LookBackTimePeriod"))
    val SAVINGSPLANSTARGETCOVERAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SavingsPlansTargetCoverage"))
    val SAVINGSPLANSTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SavingsPlansToAdd"))
    val SAVINGSPLANSTOEXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SavingsPlansToExclude"))
    // The when branches below compare against each descriptor's index, so every field handled
    // there is registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ACCOUNTSCOPE_DESCRIPTOR)
        field(ANALYSISTYPE_DESCRIPTOR)
        field(LOOKBACKTIMEPERIOD_DESCRIPTOR)
        field(SAVINGSPLANSTARGETCOVERAGE_DESCRIPTOR)
        field(SAVINGSPLANSTOADD_DESCRIPTOR)
        field(SAVINGSPLANSTOEXCLUDE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one field. findNextFieldIndex yields null once the object ends, which
        // exits the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // Enum fields arrive as strings and are converted through fromValue.
                ACCOUNTSCOPE_DESCRIPTOR.index -> builder.accountScope = AccountScope.fromValue(deserializeString())
                ANALYSISTYPE_DESCRIPTOR.index -> builder.analysisType = AnalysisType.fromValue(deserializeString())
                // The outer deserializer is passed in so the nested object is read from the
                // current position in the stream.
                LOOKBACKTIMEPERIOD_DESCRIPTOR.index -> builder.lookBackTimePeriod = deserializeDateIntervalDocument(deserializer)
                SAVINGSPLANSTARGETCOVERAGE_DESCRIPTOR.index -> builder.savingsPlansTargetCoverage = deserializeInt()
                SAVINGSPLANSTOADD_DESCRIPTOR.index -> {
                    // A new list is made for each occurrence of the key. If the key appears twice,
                    // the later list replaces the earlier one instead of being merged with it.
                    val col0 = mutableListOf<SavingsPlans>()
                    deserializer.deserializeList(SAVINGSPLANSTOADD_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element aborts the whole read. For example, [{...}, null]
                            // throws at the second element instead of dropping it.
                            val el0 = if (nextHasValue()) {
                                deserializeSavingsPlansDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'SavingsPlansToAdd'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.savingsPlansToAdd = col0
                }
                SAVINGSPLANSTOEXCLUDE_DESCRIPTOR.index -> {
                    // This follows the same pattern with strings: a null entry such as ["a", null]
                    // throws at the second element.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(SAVINGSPLANSTOEXCLUDE_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'SavingsPlansToExclude'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.savingsPlansToExclude = col0
                }
                // Field names with no descriptor are consumed and ignored, so extra fields do not
                // stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has consumed the whole object, just before build produces the
    // result.
    builder.correctErrors()
    return builder.build()
}
