/*
 * Moves an elevation to its target after an interaction changed: the spec comes from the
 * interaction that starts (to: a press, hover or focus moves in 120 ms, fast-out-slow-in) or else
 * from the one that ends (from: 150 ms, or 120 ms after a hover, on a (0.4, 0, 0.6, 1) curve);
 * with neither, the value jumps.
 */
package unnamed

object AnimationHelper {
    private val fastOutSlowIn = cubicBezier(0.4f, 0f, 0.2f, 1f)
    private val outgoing = cubicBezier(0.4f, 0f, 0.6f, 1f)

    suspend fun animate(value: Listener2, target: Dp, from: PendingItem?, to: PendingItem?) {
        when {
            to != null && isShown(to) -> value.animateTo(target, 120, fastOutSlowIn)
            to == null && from != null && isShown(from) ->
                value.animateTo(target, if (from is PendingReplay) 120 else 150, outgoing)
            else -> value.snapTo(target)
        }
    }

    /** The interactions a component shows with its elevation. */
    private fun isShown(interaction: PendingItem) =
        interaction is SpringStart || interaction is PendingReplay || interaction is TimeoutSpec

    /** The easing of a cubic Bezier curve from (0, 0) to (1, 1) through (a, b) and (c, d): x in, y out. */
    fun cubicBezier(a: Float, b: Float, c: Float, d: Float): (Float) -> Float = { x ->
        fun curve(t: Float, p1: Float, p2: Float) = 3 * p1 * (1 - t) * (1 - t) * t + 3 * p2 * (1 - t) * t * t + t * t * t
        var low = 0f
        var high = 1f
        var t = x
        repeat(24) {
            t = (low + high) / 2
            if (curve(t, a, c) < x) low = t else high = t
        }
        curve(t, b, d)
    }
}
