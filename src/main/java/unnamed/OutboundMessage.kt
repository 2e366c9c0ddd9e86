/*
 * An MQTT message on its way out of a node sync: the topic it goes to and its text payload.
 */
package unnamed

data class OutboundMessage(val topic: String, val payload: String)
