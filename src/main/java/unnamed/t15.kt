/*
 * The copy's snapshot companion: a is the global snapshot (v75), which callers touch before they
 * write a state from outside a composition.
 */
package unnamed

object t15 {
    @JvmField
    val a: v75 = v75
}
