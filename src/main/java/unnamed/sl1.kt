/*
 * The global snapshot manager's flag: b is set when a notice that global state was written has
 * been sent to the apply loop, and cleared by the loop when it takes the notice, so writes in
 * between send one notice instead of many.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

object sl1 {
    @JvmField
    val b = AtomicBoolean(false)
}
