/*
 * Where a node's MQTT session hands each message delivered on its topics, and why it refused to
 * connect (Listener).
 */
package unnamed

interface SessionOutput {
    fun onMessage(topic: String, payload: String)

    /** The session's checks refused message's input or setting, so it does not connect. */
    fun onRejected(message: String)
}
