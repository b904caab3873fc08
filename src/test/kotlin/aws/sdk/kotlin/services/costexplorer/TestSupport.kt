package aws.sdk.kotlin.services.costexplorer

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import standin.CostExplorerStandIn
import java.io.File
import kotlin.test.assertEquals

val standIn = CostExplorerStandIn(0, File("src/test/resources/responses"))
val client = CostExplorerClient(standIn.url)

fun assertSent(operation: String, expected: Map<String, Any?>) {
    // Only the newest request is checked, so assertSent must follow the call under test with no
    // other call between.
    val request = standIn.requests.last()
    assertEquals(operation, request.operation)
    assertEquals(expected, json(request.body))
}

fun json(text: String): Any? = JsonFactory().createParser(text).use { it.nextToken(); read(it) }

private fun read(parser: JsonParser): Any? = when (parser.currentToken()) {
    JsonToken.START_OBJECT -> buildMap { while (parser.nextToken() == JsonToken.FIELD_NAME) { val name = parser.currentName(); parser.nextToken(); put(name, read(parser)) } }
    JsonToken.START_ARRAY -> buildList { while (parser.nextToken() != JsonToken.END_ARRAY) add(read(parser)) }
    JsonToken.VALUE_STRING -> parser.text
    JsonToken.VALUE_NUMBER_INT -> parser.intValue
    JsonToken.VALUE_NUMBER_FLOAT -> parser.doubleValue
    JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE -> parser.booleanValue
    else -> null
}
