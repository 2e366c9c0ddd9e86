/*
 * The count a MutexGate reads: an atomically held number, starting at the given value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class GateCounter(initial: Int?) {
    val count = AtomicReference<Int?>(initial)
}
