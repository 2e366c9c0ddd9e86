/*
 * A value republished by ThrottledEmitter, tagged with the delay in milliseconds it was emitted
 * under; equal when both the delay and the value are equal.
 */
package unnamed

data class ThrottledValue(val delayMillis: Int, val value: Any?)
