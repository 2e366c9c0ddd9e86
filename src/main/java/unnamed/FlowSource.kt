/*
 * What ProviderCollector collects from: a client whose flow() gives the messages the broker
 * delivers on its subscriptions (BrokerClient).
 */
package unnamed

import de.kempmobil.ktor.mqtt.packet.Publish
import kotlinx.coroutines.flow.Flow

fun interface FlowSource {
    fun flow(): Flow<Publish>
}
