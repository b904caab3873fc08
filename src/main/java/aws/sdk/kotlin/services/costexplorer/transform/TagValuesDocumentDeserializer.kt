/*
 * Reads a TagValues object from JSON, one field at a time by descriptor index. Key is read as a
 * string and Values as a list of strings. MatchOptions is read as strings, and each is turned into
 * a MatchOption through MatchOption.fromValue. Unknown keys are skipped, and once the object ends,
 * correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.MatchOption
import aws.sdk.kotlin.services.costexplorer.model.TagValues
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

    internal fun deserializeTagValuesDocument(deserializer: Deserializer): TagValues {
        val builder = TagValues.Builder()
        val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val MATCHOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MatchOptions"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    // The order in which fields are added sets each descriptor's index, and that index is what
    // findNextFieldIndex returns for a matching key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(MATCHOPTIONS_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // The loop runs until findNextFieldIndex returns null, which means the object has no
            // more fields.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // If a key appears twice, the later value overwrites the earlier one on the
                    // builder.
                    KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                    // A repeated MatchOptions key replaces the whole list instead of merging it
                    // with the first one.
                    MATCHOPTIONS_DESCRIPTOR.index -> builder.matchOptions = deserializer.deserializeList(MATCHOPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<MatchOption>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        if (nextHasValue()) {
                            val el0 = MatchOption.fromValue(deserializeString())
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                    // Null entries are dropped here as well, so ["a", null, "b"] becomes ["a",
                    // "b"].
                    VALUES_DESCRIPTOR.index -> builder.values = deserializer.deserializeList(VALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // correctErrors is called only after every field has been read, just before build.
        builder.correctErrors()
        return builder.build()
    }
