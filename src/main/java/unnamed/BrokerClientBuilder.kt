/*
 * The settings a BrokerClient is built from, as mqttConnect fills them in: CONNECT fields, the
 * request timeout, optional limits, the connection (when the caller brings its own) and a block
 * that adjusts the logging configuration.
 */
package unnamed

import co.touchlab.kermit.MutableLoggerConfig
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class BrokerClientBuilder {
    var connection: MqttConnection? = null
    var timeout: Duration = 5.seconds
    var clientId: String = ""
    var keepAlive: UShort = 60u
    var username: String? = null
    var password: String? = null
    var sessionExpiry: Duration? = null
    var receiveMaximum: UShort? = null
    var maximumPacketSize: UInt? = null
    var cleanStart: Boolean = true
    var customizer: (MutableLoggerConfig.() -> Unit)? = null

    /** The broker account: empty user and password mean anonymous access. */
    fun credentials(credentials: HomeMqttCredentials) {
        username = credentials.username.ifEmpty { null }
        password = credentials.password.ifEmpty { null }
    }

    fun logging(block: MutableLoggerConfig.() -> Unit) {
        customizer = block
    }
}
