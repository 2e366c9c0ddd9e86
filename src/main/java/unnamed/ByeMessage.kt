/*
 * A watch app's bye: it closes its session with the number sessionNumber.
 */
package unnamed

data class ByeMessage(override val sessionNumber: Int) : BridgeMessage
