/* What a tap does (GestureLambda): called with the tap's position (two packed floats). */
package unnamed

fun interface GestureTarget {
    fun onTap(position: Long)
}
