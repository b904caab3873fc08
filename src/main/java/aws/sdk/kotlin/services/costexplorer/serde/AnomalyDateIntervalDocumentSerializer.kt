/*
 * Writes an AnomalyDateInterval as a JSON object through the given Serializer, using one field
 * descriptor per JSON key. StartDate is written on every call, while EndDate is written only when
 * set, so the output holds one or two keys.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.AnomalyDateInterval
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeAnomalyDateIntervalDocument(serializer: Serializer, input: AnomalyDateInterval) {
    val enddateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndDate"))
    val startdateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartDate"))
    val serialClassDesc = SdkObjectDescriptor.build {
        field(enddateDescriptor)
        field(startdateDescriptor)
    }
    serializer.beginStruct(serialClassDesc).apply {
        field(startdateDescriptor, input.startDate)
        // A null endDate emits no EndDate key at all, rather than a JSON null.
        input.endDate?.let {
            field(enddateDescriptor, it)
        }
        endStruct()
    }
}
