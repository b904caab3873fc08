/*
 * Reads a SavingsPlansCoverage object whose Attributes member is a string-to-string map and whose
 * Coverage and TimePeriod members are nested objects. Each nested object goes to its own document
 * reader on the same deserializer, so that reader uses up its whole sub-object before this loop
 * asks for the next key. Coverage goes through deserializeSavingsPlansCoverageDataDocument.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.SavingsPlansCoverage
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSavingsPlansCoverageDocument(deserializer: Deserializer): SavingsPlansCoverage {
    val builder = SavingsPlansCoverage.Builder()
    val attributesDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val coverageDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Coverage"))
    val timePeriodDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimePeriod"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(attributesDescriptor)
        field(coverageDescriptor)
        field(timePeriodDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A new map is built for each occurrence and replaces any earlier Attributes
                // value. For example, {"a":"x","b":"y"} gives two entries, and a key that repeats
                // inside the map keeps the later string.
                attributesDescriptor.index -> builder.attributes =
                    deserializer.deserializeMap(attributesDescriptor) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // Null map values are rejected rather than skipped
                            val v0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'Attributes'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                coverageDescriptor.index -> builder.coverage = deserializeSavingsPlansCoverageDataDocument(deserializer)
                timePeriodDescriptor.index -> builder.timePeriod = deserializeDateIntervalDocument(deserializer)
                // Null ends the object; unrecognised keys and their values, nested or not, are
                // skipped whole.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
