/*
 * ktor's client response under the names ResponseBodyKt reads it by: its headers and its call as
 * methods, the call's body received as the type a ValueType (ktor's TypeInfo) names, a
 * Content-Type header parsed (ContentTypeParser) and its charset (ContentCharsets), and a body
 * source decoded to text (TextDecoding).
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.charset
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.charsets.decode
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import kotlinx.io.Source

typealias ResponseBody = HttpResponse

typealias ValueType = TypeInfo

typealias ContentTypeParser = ContentType

fun ResponseBody.headers(): Headers = headers

fun ResponseBody.call(): HttpClientCall = call

/** The call's body as the type named (ktor's body(typeInfo)). */
suspend fun HttpClientCall.receiveBody(type: ValueType): Any = body(type)

object ContentCharsets {
    /** The charset the content type names, or null when it names none. */
    fun charsetOf(type: ContentType): Charset? = type.charset()
}

object TextDecoding {
    /** The whole of source as text, decoded by decoder. */
    fun decode(decoder: CharsetDecoder, source: Source): String = decoder.decode(source)
}
