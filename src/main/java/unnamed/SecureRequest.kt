/*
 * A request for a TLS connection (SecureClientSupport.fetchWithSystemTrust): the TLS options the
 * client was configured with (config.options.tls) and the address connected to, whose host name
 * is the server name when the options give none. openSecureSession runs ktor's TLS client
 * handshake over an open connection's socket and channels.
 */
package unnamed

import io.ktor.network.sockets.Connection
import io.ktor.network.sockets.Socket
import io.ktor.network.tls.TLSConfig
import io.ktor.network.tls.TLSConfigBuilder
import io.ktor.network.tls.tls
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import java.net.InetSocketAddress
import kotlin.coroutines.CoroutineContext

class SecureRequest(val config: Config, val address: Address) {
    class Config(val options: Options)
    class Options(val tls: TLSConfigBuilder)
    class Address(val socketAddress: InetSocketAddress)
}

suspend fun openSecureSession(socket: Socket, input: ByteReadChannel, output: ByteWriteChannel, config: TLSConfig, context: CoroutineContext): Socket =
    Connection(socket, input, output).tls(context, config)
