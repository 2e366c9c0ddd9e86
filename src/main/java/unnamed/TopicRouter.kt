/*
 * The collector ProviderCollector runs a connection's message flow through: every message goes to
 * the target, with the mode the router was built with.
 */
package unnamed

import de.kempmobil.ktor.mqtt.packet.Publish
import kotlinx.coroutines.flow.FlowCollector

class TopicRouter(private val target: UpdateTarget, private val mode: Int) : FlowCollector<Publish> {
    override suspend fun emit(value: Publish) {
        target.update(value, mode)
    }
}
