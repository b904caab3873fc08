// Replacement of the runtime members this library calls, written from its callers; not the real runtime.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

object RestJsonErrorDeserializer {
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code = headers["X-Amzn-ErrorType"]
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            // Takes the code only from __type in the body; the runtime also reads a code member.
            val type = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
            val lower = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
            val upper = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
            val iterator = JsonDeserializer(payload).deserializeStruct(SdkObjectDescriptor.build { field(type); field(lower); field(upper) })
            while (true) {
                when (iterator.findNextFieldIndex()) {
                    type.index -> { val value = iterator.deserializeString(); if (code == null) code = value }
                    lower.index, upper.index -> message = iterator.deserializeString()
                    null -> break
                    else -> iterator.skipValue()
                }
            }
        }
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message, headers["X-Amzn-RequestId"])
    }
}
