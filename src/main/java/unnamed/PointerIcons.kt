/*
 * The pointer icons elements pick from by name: Default is the system's arrow.
 */
package unnamed

object PointerIcons {
    @JvmField
    val Default = PointerIcon(android.view.PointerIcon.TYPE_DEFAULT)
}
