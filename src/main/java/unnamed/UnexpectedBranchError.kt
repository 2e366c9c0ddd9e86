/* A frame kind the WebSocket writer (SignalCoroutineBody kind 11) cannot send (ping or pong). */
package unnamed

class UnexpectedBranchError(frame: Any?) : IllegalArgumentException("Unsupported frame type: $frame")
