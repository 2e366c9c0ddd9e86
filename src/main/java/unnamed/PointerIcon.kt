/*
 * The icon a mouse or stylus pointer shows over a node: the Android system pointer type
 * (android.view.PointerIcon.TYPE_*). Two icons with the same type are equal.
 */
package unnamed

data class PointerIcon(val type: Int)
