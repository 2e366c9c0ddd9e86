/* How a tap gesture is told apart (GestureLambda): the longest press, in milliseconds, that still counts as a tap. */
package unnamed

class GestureConfig(@JvmField val tapTimeoutMillis: Long)
