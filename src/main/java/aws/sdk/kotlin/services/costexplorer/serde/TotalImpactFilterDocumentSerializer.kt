/*
 * Writes a TotalImpactFilter as a JSON object with two optional double bounds, EndValue and
 * StartValue.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.TotalImpactFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeTotalImpactFilterDocument(serializer: Serializer, input: TotalImpactFilter) {
    val ENDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("EndValue"))
    val STARTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("StartValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDVALUE_DESCRIPTOR)
        field(STARTVALUE_DESCRIPTOR)
    }
    // Each bound is written only when set, so a filter with only startValue 10.0 produces an
    // object holding just StartValue. When both are present, EndValue is emitted first.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.endValue?.let { field(ENDVALUE_DESCRIPTOR, it) }
        input.startValue?.let { field(STARTVALUE_DESCRIPTOR, it) }
    }
}
