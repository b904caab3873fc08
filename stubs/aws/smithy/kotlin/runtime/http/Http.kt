// Replacement of the runtime members this library calls, written from its callers; not the real runtime.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.util.TreeMap

/**
 * Only POST is declared in this stub, unlike the runtime's HttpMethod, which also has GET, PUT,
 * DELETE and other methods.
 */
enum class HttpMethod { POST }

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

abstract class HttpBody {
    abstract fun bytes(): ByteArray?

    object Empty : HttpBody() {
        override fun bytes(): ByteArray? = null
    }

    companion object {
        fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else ByteArrayContent(bytes)
    }
}

fun HttpBody.readAll(): ByteArray? = bytes()

class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    fun entries(): Set<Map.Entry<String, String>> = values.entries
}

data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
