/*
 * Reads a CommitmentPurchaseAnalysisConfiguration object whose single known member,
 * SavingsPlansPurchaseAnalysisConfiguration, is itself a nested object. Unknown keys are skipped,
 * and the loop stops when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CommitmentPurchaseAnalysisConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCommitmentPurchaseAnalysisConfigurationDocument(deserializer: Deserializer): CommitmentPurchaseAnalysisConfiguration {
    val builder = CommitmentPurchaseAnalysisConfiguration.Builder()
    val SAVINGSPLANSPURCHASEANALYSISCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SavingsPlansPurchaseAnalysisConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SAVINGSPLANSPURCHASEANALYSISCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader receives the outer deserializer rather than the field
                // iterator, and reads the object at the current position. It has to consume that
                // whole value so that the next findNextFieldIndex call resumes at the following
                // key.
                SAVINGSPLANSPURCHASEANALYSISCONFIGURATION_DESCRIPTOR.index -> builder.savingsPlansPurchaseAnalysisConfiguration = deserializeSavingsPlansPurchaseAnalysisConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
