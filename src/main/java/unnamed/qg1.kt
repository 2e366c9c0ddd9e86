/*
 * Thrown by a channel writer when its output took none of the bytes it was given (a
 * non-blocking output whose peer is not reading); remaining is how many were left.
 */
package unnamed

class qg1(val remaining: Int) : RuntimeException("Output took none of $remaining bytes")
