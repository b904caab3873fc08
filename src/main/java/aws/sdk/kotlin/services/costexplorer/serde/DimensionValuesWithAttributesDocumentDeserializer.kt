/*
 * Reads DimensionValuesWithAttributes, which has a Value string and an Attributes map from string
 * keys to string values. A new map is built each time the Attributes key appears, and it is stored
 * only after the whole map has been read. Unknown keys of the outer object are skipped.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.DimensionValuesWithAttributes
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDimensionValuesWithAttributesDocument(deserializer: Deserializer): DimensionValuesWithAttributes {
    val builder = DimensionValuesWithAttributes.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes =
                    deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        // The mutableMapOf result keeps entries in insertion order, and a key
                        // repeated within one map overwrites its earlier value; for example,
                        // {"a":"1","a":"2"} gives a=2.
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A null attribute value throws DeserializationException and abandons
                            // the whole response, so the builder never holds a partly read map.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Attributes'.")
                            }
                            map0[k0] = deserializeString()
                        }
                        map0
                    }
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
