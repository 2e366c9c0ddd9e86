/*
 * Where TopicRouter hands each message of a home connection's topics, with the router's mode.
 */
package unnamed

import de.kempmobil.ktor.mqtt.packet.Publish

fun interface UpdateTarget {
    fun update(message: Publish, mode: Int)
}
