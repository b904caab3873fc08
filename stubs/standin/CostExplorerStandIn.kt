// Stand-in for the Cost Explorer service (a billing service, not rebuilt here): answers each operation with a response file.
package standin

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.Collections

class CostExplorerStandIn(port: Int, private val responses: File) : AutoCloseable {
    data class Received(val operation: String, val body: String)

    val requests: MutableList<Received> = Collections.synchronizedList(mutableListOf())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            val operation = exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty().substringAfter('.')
            // Unlike the real service, which rejects unsigned requests, this records the request
            // without checking its signature.
            requests.add(Received(operation, exchange.requestBody.readBytes().decodeToString()))
            // The reply depends only on the operation name, never on the request parameters.
            val file = File(responses, "$operation.json")
            val body = if (exchange.requestMethod == "POST" && file.isFile) {
                file.readBytes()
            } else {
                """{"__type":"UnknownOperationException","message":"No response for $operation"}""".toByteArray()
            }
            exchange.responseHeaders.set("Content-Type", "application/x-amz-json-1.1")
            exchange.sendResponseHeaders(if (hasErrorType(body)) 400 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    private fun hasErrorType(body: ByteArray): Boolean = runCatching {
        JsonFactory().createParser(body).use { parser ->
            if (parser.nextToken() != JsonToken.START_OBJECT) return false
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                if (parser.currentName() == "__type") return true
                parser.nextToken()
                parser.skipChildren()
            }
        }
        false
    }.getOrDefault(false)

    override fun close() = server.stop(0)
}
