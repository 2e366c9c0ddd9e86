/*
 * Where a node's MQTT session hands each message delivered on its topics (Listener).
 */
package unnamed

interface SessionOutput {
    fun onMessage(topic: String, payload: String)
}
