/*
 * Reads saved MQTT credentials, validates them and builds a broker client from fixed defaults, the
 * credentials and optional limits. The client is stored in sink and runs one session. Afterwards
 * it is always disconnected and closed. Every rejected input logs an error and returns early
 * instead of throwing, and is reported to output.
 */
package unnamed

import de.kempmobil.ktor.mqtt.MaximumPacketSize
import de.kempmobil.ktor.mqtt.ReceiveMaximum
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

internal suspend fun MqttNode.mqttConnect(
    output: SessionOutput,
    value: Boolean,
) {
    // A closed sink stops before the store is read.
    if (closed) { ErrorLog.illegalState(output, "MQTT connection is closed."); return }
    // A missing entry counts as absent credentials, and so does one longer than 8192 characters.
    val raw = store.read(config.key)?.takeIf { it.length <= 8192 } ?: run {
        ErrorLog.invalidInput(output, "Add MQTT credentials or choose anonymous access."); return
    }
    val credentials = try { Json.decodeFromString<HomeMqttCredentials>(raw) } catch (error: Exception) {
        GuardHelper.rejectStored(output, "Invalid saved MQTT credentials."); return
    }
    val (user, pass) = credentials
    // The username rejects every control character below space, but the password rejects only NUL,
    // so a tab or newline passes in a password.
    if (user.length > 1024 || pass.length > 4096 || user.any { it < ' ' } || pass.any { it == '\u0000' }) { ErrorLog.invalidInput(output, "Invalid MQTT credentials."); return }
    if (pass.isNotEmpty() && user.isEmpty()) { ErrorLog.invalidInput(output, "A password requires a username."); return }
    val lifecycle = lifecycleFactory.build()
    val connection = SinkConnection(lifecycle, transports)
    val configure: BrokerClientBuilder.() -> Unit = { this.credentials(credentials) }

    // Fixed defaults first, then the credential block, then the optional limits are validated.
    val builder = BrokerClientBuilder()
    val dispatcher = Dispatchers.Default
    builder.timeout = 7.seconds
    builder.clientId = ""
    builder.cleanStart = true
    val logger: (String) -> Unit = {}
    configure(builder)
    builder.customizer?.invoke(CustomizerDefaults.shared.value)
    // A connection already set by the credential block or the customizer wins; otherwise the local
    // one is written back into the builder.
    val resolvedConnection = builder.connection ?: connection.also { builder.connection = it }
    val clientId = builder.clientId
    val timeout = builder.timeout
    val keepAlive = builder.keepAlive
    val username = builder.username
    val password = builder.password
    val sessionExpiry = builder.sessionExpiry?.let {
        // The duration becomes whole seconds, so 90 seconds gives 90.
        SessionExpiryProperty(it.toLong(DurationUnit.SECONDS).toInt())
    }
    val receiveMaximum = builder.receiveMaximum?.let {
        // Null leaves the property out, and zero is rejected for both limits.
        if (it.toInt() == 0) { ErrorLog.invalidSetting(output, "The Receive Maximum must not be zero."); return }
        ReceiveMaximum(it)
    }
    val maximumPacketSize = builder.maximumPacketSize?.let {
        if (it == 0u) { ErrorLog.invalidSetting(output, "The Maximum Packet Size must not be zero."); return }
        MaximumPacketSize(it)
    }
    val cleanStart = builder.cleanStart
    val client = BrokerClient(
        BrokerClientOptions(
            resolvedConnection, dispatcher, clientId, timeout, keepAlive, username, password,
            sessionExpiry, receiveMaximum, maximumPacketSize, cleanStart, ClientDefaults.standard, logger,
        ),
    )
    // The client is published before the session starts, so other callers can reach it while it
    // runs.
    sink = client
    try {
        coroutineScope { runSession(value, output, client, resolvedConnection) }
    } finally {
        // NonCancellable lets the disconnect run even after the session was cancelled, and it is
        // capped at 300 ms.
        withContext(NonCancellable) { client.disconnectWithTimeout() }
        client.close()
        // Sink is cleared only if no newer client has replaced this one.
        if (sink === client) sink = null
    }
}
