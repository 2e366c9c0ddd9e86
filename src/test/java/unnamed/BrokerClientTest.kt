/*
 * The home MQTT client against the real broker (Debian's mosquitto from stubs/mosquitto, started
 * here if .ci/run has not): over its WebSocket listener a client with the broker account connects,
 * reads the retained example devices, and a device command it publishes with QoS 1 is confirmed by
 * the broker and seen by mosquitto_sub; a wrong password is refused by the broker; addresses the
 * settings rule out are refused before anything is sent; a node's refused credentials are reported
 * to its own session's listener.
 */
package unnamed

import de.kempmobil.ktor.mqtt.InMemoryPacketStore
import de.kempmobil.ktor.mqtt.QoS
import de.kempmobil.ktor.mqtt.Success
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrokerClientTest {
    companion object {
        const val BROKER = "ws://127.0.0.1:18831/"

        @BeforeClass
        @JvmStatic
        fun broker() {
            val start = ProcessBuilder("stubs/mosquitto/start.sh").redirectErrorStream(true).start()
            assertTrue(start.waitFor(30, TimeUnit.SECONDS) && start.exitValue() == 0)
        }

        fun client(url: String, user: String?, password: String?, trust: Boolean = true, keepAlive: UShort = 30u) = BrokerClient(
            BrokerClientOptions(MqttConnection(url, trust), Dispatchers.IO, "test-" + System.nanoTime(), 7.seconds, keepAlive,
                user, password, null, null, null, true, InMemoryPacketStore(), {}),
        )
    }

    @Test
    fun connectsReadsRetainedDevicesAndPublishesAConfirmedCommand() = runBlocking {
        val client = client(BROKER, "home", "home-secret")
        try {
            client.connect()
            assertTrue(client.status.value is ConnectedStatus)
            client.subscribe(listOf("home/+/+/state"))
            val states = withTimeout(5_000) { client.published.take(3).toList() }
                .associate { it.topic.name to it.payload.toByteArray().decodeToString() }
            assertEquals("ON", states["home/living/lamp/state"])
            assertEquals("21.5", states["home/kitchen/temperature/state"])
            assertTrue(client.published.replayCache.all { it.isRetainMessage })

            val watcher = ProcessBuilder("mosquitto_sub", "-h", "127.0.0.1", "-p", "18830", "-t", "home/living/lamp/set", "-C", "1", "-W", "10")
                .redirectErrorStream(true).start()
            Thread.sleep(500)
            assertEquals(Success, client.publish("home/living/lamp/set", "OFF", QoS.AT_LEAST_ONCE, false))
            assertTrue(watcher.waitFor(10, TimeUnit.SECONDS))
            assertEquals("OFF", watcher.inputStream.bufferedReader().readText().trim())
            client.disconnectWithTimeout()
            assertFalse(client.status.value is ConnectedStatus)
        } finally {
            client.close()
        }
    }

    /** The broker drops a client silent for 1.5 keep-alive intervals; the keep-alive's pings keep it connected. */
    @Test
    fun theKeepAliveKeepsTheConnectionOpen() = runBlocking {
        val client = client(BROKER, "home", "home-secret", keepAlive = 1u)
        try {
            client.connect()
            Thread.sleep(4_000)
            assertTrue(client.connection.connected.value && client.status.value is ConnectedStatus)
        } finally {
            client.close()
        }
    }

    @Test
    fun theBrokerRefusesAWrongPasswordAndTheSettingsRefuseUnsafeAddresses() = runBlocking {
        val wrong = client(BROKER, "home", "not-the-password")
        try {
            wrong.connect()
            fail("connected with a wrong password")
        } catch (e: Exception) {
            assertTrue(e.message, e.message!!.contains("Bad user name or password", ignoreCase = true) || e.message!!.contains("Not authorized", ignoreCase = true))
            assertFalse(wrong.status.value is ConnectedStatus)
        } finally {
            wrong.close()
        }
        for ((url, trust) in listOf("mqtt://127.0.0.1:18830" to true, "ws://127.0.0.1:18831/" to false, "ws://8.8.8.8:80/" to true)) {
            val refused = client(url, null, null, trust)
            try {
                refused.connect()
                fail("connected to $url")
            } catch (e: IllegalArgumentException) {
                assertTrue(e.message, e.message!!.contains("wss://"))
            } finally {
                refused.close()
            }
        }
        // Each node's session reports why it refused its saved credentials to its own listener.
        val saved = mapOf("a" to """{"username":"","password":"x"}""", "b" to "not json")
        val store = object : KeyValueStore { override fun readValue(key: String) = saved[key] }
        val listeners = saved.keys.map { key -> Listener().also { MqttNode(store, MqttNode.Config(key), MqttNode.Transports(BROKER, true), listOf("t"), "").mqttConnect(it, true) } }
        assertEquals(listOf("A password requires a username.", "Invalid saved MQTT credentials."), listeners.map { it.rejected })
    }
}
