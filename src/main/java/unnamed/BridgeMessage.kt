/*
 * A message from a Garmin watch app to the bridge, after checking: each belongs to the watch's
 * session with the number sessionNumber (HelloMessage opens it, ByeMessage closes it,
 * RequestMessage asks for something in it).
 */
package unnamed

sealed interface BridgeMessage {
    val sessionNumber: Int
}
