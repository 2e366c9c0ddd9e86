/*
 * An animation to run: the value it moves to (target) and how long the move takes, in
 * milliseconds.
 */
package unnamed

class mi(@JvmField val target: Float, @JvmField val durationMillis: Long)
