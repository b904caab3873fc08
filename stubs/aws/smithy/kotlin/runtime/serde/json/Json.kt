// Replacement of the runtime members this library calls, written from its callers; not the real runtime.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

class JsonSerialName(val name: String)

private val factory = JsonFactory()

class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val output = ByteArrayOutputStream()
    private val generator = factory.createGenerator(output)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }
    override fun endStruct() = generator.writeEndObject()
    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName.name, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int) = generator.writeNumberField(descriptor.serialName.name, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Double) = generator.writeNumberField(descriptor.serialName.name, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = generator.writeBooleanField(descriptor.serialName.name, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName.name)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String) = generator.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    fun toByteArray(): ByteArray {
        generator.flush()
        return output.toByteArray()
    }
}

class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = factory.createParser(payload)
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? {
        if (peeked == null) {
            peeked = try {
                parser.nextToken()
            } catch (ex: JsonProcessingException) {
                throw DeserializationException(ex.message, ex)
            }
        }
        return peeked
    }

    private fun next(expected: Set<JsonToken>? = null): JsonToken? {
        val token = peek()
        peeked = null
        if (expected != null && token !in expected) throw DeserializationException("expected one of $expected but found $token")
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        next(setOf(JsonToken.START_OBJECT))
        return JsonFieldIterator(this, descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = apply { next(setOf(JsonToken.START_ARRAY)) }
    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = apply { next(setOf(JsonToken.START_OBJECT)) }

    override fun hasNextElement(): Boolean = hasNextBefore(JsonToken.END_ARRAY)
    override fun hasNextEntry(): Boolean = hasNextBefore(JsonToken.END_OBJECT)

    private fun hasNextBefore(end: JsonToken): Boolean {
        if (peek() != end) return true
        next()
        return false
    }

    override fun key(): String {
        next(setOf(JsonToken.FIELD_NAME))
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        next(setOf(JsonToken.VALUE_STRING))
        return parser.text
    }

    override fun deserializeInt(): Int {
        next(setOf(JsonToken.VALUE_NUMBER_INT))
        return parser.intValue
    }

    /**
     * Only number tokens are accepted in this stub, unlike the runtime's JSON deserializer, which
     * also reads the strings NaN, Infinity and -Infinity as doubles.
     */
    override fun deserializeDouble(): Double {
        next(setOf(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT))
        return parser.doubleValue
    }

    override fun deserializeBoolean(): Boolean = next(setOf(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE)) == JsonToken.VALUE_TRUE

    override fun deserializeNull(): Nothing? {
        next(setOf(JsonToken.VALUE_NULL))
        return null
    }

    internal fun nextFieldName(): String? {
        while (true) {
            if (next(setOf(JsonToken.FIELD_NAME, JsonToken.END_OBJECT)) == JsonToken.END_OBJECT) return null
            val name = parser.currentName()
            if (nextHasValue()) return name
            next()
        }
    }

    internal fun skipValue() {
        val token = next() ?: throw DeserializationException("unexpected end of input")
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
    }
}

private class JsonFieldIterator(
    private val deserializer: JsonDeserializer,
    private val descriptor: SdkObjectDescriptor,
) : Deserializer.FieldIterator, Deserializer by deserializer {
    override fun findNextFieldIndex(): Int? {
        val name = deserializer.nextFieldName() ?: return null
        // An unknown name gives -2 in this stub, unlike the runtime, whose iterator gives
        // FieldIterator.UNKNOWN_FIELD, which is -1.
        return descriptor.fields.firstOrNull { it.serialName.name == name }?.index ?: -2
    }

    override fun skipValue() = deserializer.skipValue()
}
