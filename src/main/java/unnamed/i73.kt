/*
 * The copy's Long companion: a holds the real kotlin Long.Companion (its MIN_VALUE and
 * MAX_VALUE), which callers touch before they give a byte count.
 */
package unnamed

object i73 {
    @JvmField
    val a: Long.Companion = Long.Companion
}
