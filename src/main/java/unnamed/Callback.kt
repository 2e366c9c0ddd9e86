/*
 * How a Listener2 moves to a new value (Listener2.moveTo): over durationMillis along easing, which
 * maps the played fraction of the time (0..1) to the fraction of the way covered.
 */
package unnamed

class Callback(val durationMillis: Int, val easing: (Float) -> Float)
