/*
 * Reads one MetricValue JSON object, holding Amount and Unit, into a builder and returns the built
 * model.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.MetricValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMetricValueDocument(
     deserializer: Deserializer
): MetricValue {
    val builder = MetricValue.Builder()
    val AMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Amount"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Unit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMOUNT_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Amount is kept as a string and not parsed to a number, so a value such as
                // "12.3456789" keeps all its digits.
                AMOUNT_DESCRIPTOR.index -> builder.amount = deserializeString()
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString()
                // A null index marks the end of the object; any other key is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
