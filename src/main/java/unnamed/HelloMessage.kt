/*
 * A watch app's hello: it opens its session with the number sessionNumber.
 */
package unnamed

data class HelloMessage(override val sessionNumber: Int) : BridgeMessage
