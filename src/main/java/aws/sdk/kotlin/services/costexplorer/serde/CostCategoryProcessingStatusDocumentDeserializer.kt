/*
 * Reads one JSON object into a CostCategoryProcessingStatus through its builder, mapping the
 * Component and Status strings to their enum types with fromValue. It is called once per
 * ProcessingStatus element by the cost category reference reader.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CostCategoryProcessingStatus
import aws.sdk.kotlin.services.costexplorer.model.CostCategoryStatus
import aws.sdk.kotlin.services.costexplorer.model.CostCategoryStatusComponent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCostCategoryProcessingStatusDocument(deserializer: Deserializer): CostCategoryProcessingStatus {
    val builder = CostCategoryProcessingStatus.Builder()
    // The when branches below match on the index each descriptor carries once it is added to
    // OBJ_DESCRIPTOR.
    val COMPONENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Component"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPONENT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index marks the end of the object and exits the loop, while undeclared keys
            // go to skipValue, which consumes them without storing anything.
            when (findNextFieldIndex()) {
                COMPONENT_DESCRIPTOR.index -> builder.component = deserializeString().let { CostCategoryStatusComponent.fromValue(it) }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { CostCategoryStatus.fromValue(it) }
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
