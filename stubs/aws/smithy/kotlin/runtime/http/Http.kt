// Stand-in for the client runtime, written from this project's callers: HTTP requests and answers
// as plain data.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

public enum class HttpMethod { POST }

public sealed class HttpBody {
    public object Empty : HttpBody()

    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/** Header names are compared without regard to case. */
public class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public val entries: Set<Map.Entry<String, String>> get() = values.entries

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    public operator fun contains(name: String): Boolean = name in values

    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

public data class HttpCall(val response: HttpResponse)
