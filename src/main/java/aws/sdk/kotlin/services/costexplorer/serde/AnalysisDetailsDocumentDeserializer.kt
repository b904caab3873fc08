/*
 * Reads an analysis details object from a deserializer, filling the single Savings Plans purchase
 * analysis field and skipping any other field.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.AnalysisDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAnalysisDetailsDocument(deserializer: Deserializer): AnalysisDetails {
    val builder = AnalysisDetails.Builder()
    // The descriptor pairs the struct kind with the JSON key that the loop below matches.
    val SAVINGSPLANSPURCHASEANALYSISDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SavingsPlansPurchaseAnalysisDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SAVINGSPLANSPURCHASEANALYSISDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields one at a time until findNextFieldIndex returns null. Unknown keys are
        // skipped, so extra fields in the input do not fail the read.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is read by a separate function from the same deserializer,
                // which continues from the current position.
                SAVINGSPLANSPURCHASEANALYSISDETAILS_DESCRIPTOR.index -> builder.savingsPlansPurchaseAnalysisDetails = deserializeSavingsPlansPurchaseAnalysisDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Its returned Builder is not used; build() is then called on the same builder.
    builder.correctErrors()
    return builder.build()
}
