/*
 * ktor-http-cio's request body parser under the copy's names (WeatherFetchCoroutine kind 6), joined
 * to the served io.ktor 3.6.1 classes: dv1 the protocol version (g: HTTP/1.0), pf0 the Connection
 * header's options (a: close), wx the channel a body is read from, j40.a whether a part of a text is
 * another, case aside, q50.a the chunked decoder, hb6.d the copy of at most limit bytes, a
 * (on the output) its closing with the failure that ends the body. The
 * functions take the caller's continuation and give COROUTINE_SUSPENDED while they wait.
 */
package unnamed

import io.ktor.http.HttpProtocolVersion
import io.ktor.http.cio.ConnectionOptions
import io.ktor.http.cio.decodeChunked
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias dv1 = HttpProtocolVersion

val HttpProtocolVersion.Companion.g: HttpProtocolVersion get() = HttpProtocolVersion.HTTP_1_0

typealias pf0 = ConnectionOptions

val ConnectionOptions.a: Boolean get() = close

typealias wx = ByteReadChannel

object j40 {
    fun a(text: CharSequence, start: Int, end: Int, other: CharSequence): Boolean =
        end - start == other.length && (start until end).all { text[it].lowercaseChar() == other[it - start].lowercaseChar() }
}

object q50 {
    fun a(input: ByteReadChannel, output: ByteWriteChannel, continuation: Continuation<Any?>): Any? =
        (suspend { decodeChunked(input, output) }).startCoroutineUninterceptedOrReturn(continuation)
}

object hb6 {
    fun d(input: ByteReadChannel, output: ByteWriteChannel, limit: Long, continuation: Continuation<Any?>): Any? =
        (suspend { input.copyTo(output, limit) }).startCoroutineUninterceptedOrReturn(continuation)
}

fun ByteWriteChannel.a(cause: Throwable) = cancel(cause)
