/*
 * Writes a DateInterval as a struct with two string fields, the counterpart of the DateInterval
 * reader.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.DateInterval
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeDateIntervalDocument(serializer: Serializer, input: DateInterval) {
    val END_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("End"))
    val START_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Start"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(END_DESCRIPTOR)
        field(START_DESCRIPTOR)
    }
    val objCodec = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Fields are written in the order of these calls, Start then End, not in the order they are
    // registered in OBJ_DESCRIPTOR; endStruct must come last to close the struct.
    objCodec.field(START_DESCRIPTOR, input.start)
    objCodec.field(END_DESCRIPTOR, input.end)
    objCodec.endStruct()
}
