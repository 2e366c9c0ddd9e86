/*
 * Holds shared state markers and sentinels, plus helpers for opening a TLS session over an
 * existing socket connection. fetchWithSystemTrust gathers the TLS options from the request,
 * builds an X.509 trust manager from the platform's default trust store, and passes a ClientConfig
 * to fetchWithClient. fetchWithClient opens the session and, if that throws, aborts both streams
 * and closes the socket before rethrowing. unwrapResult removes a KeyResult wrapper and returns
 * any other value unchanged.
 */
package unnamed

import io.ktor.network.sockets.Connection as SocketConnection
import io.ktor.network.sockets.Socket as SocketHandle
import io.ktor.network.tls.TLSConfig as ClientConfig
import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SecureClientSupport {
    val COMPLETING_ALREADY = StateMarker("COMPLETING_ALREADY", 8)

    val COMPLETING_WAITING_CHILDREN = StateMarker("COMPLETING_WAITING_CHILDREN", 8)

    val COMPLETING_RETRY = StateMarker("COMPLETING_RETRY", 8)

    val TOO_LATE_TO_CANCEL = StateMarker("TOO_LATE_TO_CANCEL", 8)

    val SEALED = StateMarker("SEALED", 8)

    val FALSE_SENTINEL = BooleanSentinel(false)

    val TRUE_SENTINEL = BooleanSentinel(true)

    fun createDefaultSession(): ReplyTarget {
        // The target is created with a true flag and an explicit null parent.
        return ReplyTarget(true).also { it.initParent(null) }
    }

    fun wrapCoroutine(
        block: (Any?, Any?) -> Any?,
        transform: (Any?) -> Any?
    ): SessionHolder {
        return SessionHolder(
            25,
            WrapperJob(2, block),
            transform
        )
    }

    suspend fun fetchWithSystemTrust(
        connection: SocketConnection,
        context: CoroutineContextHolder,
        request: SecureRequest
    ): SocketHandle {
        val tls = request.config.options.tls
        // The certificates are copied into a new mutable list, so the config does not share the
        // option's list.
        val certificates = tls.certificates.toMutableList()
        val cipherSuites = tls.cipherSuites
        // If no server name is configured, the host name of the request's socket address is used.
        val hn = tls.serverName ?: request.address.socketAddress.hostName
        val random = SecureRandom()
        val instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Initializing with a null KeyStore makes the factory use the platform's default trust
        // anchors.
        instance.init(null as KeyStore?)
        val tm = instance.trustManagers
            .filterIsInstance<X509TrustManager>()
            .first()
        val sc = ClientConfig(random, certificates, tm, cipherSuites, hn)
        return fetchWithClient(connection, context, sc)
    }

    @Throws(IOException::class)
    suspend fun fetchWithClient(
        connection: SocketConnection,
        context: CoroutineContextHolder,
        config: ClientConfig
    ): SocketHandle {
        try {
            return openSecureSession(connection.socket, connection.input, connection.output, config, context)
        } catch (t: Throwable) {
            connection.input.cancel(t)
            connection.output.cancel(t)
            connection.socket.close()
            throw t
        }
    }

    fun unwrapResult(state: Any?): Any? {
        return if (state is KeyResult) state.value else state
    }
}
