/*
 * The global snapshot: c is the lock its state is read and changed under; j is the current global
 * snapshot, whose h holds the states written in it since it was last applied (null before any
 * write). c() applies it: the written states become the applied ones (handed to the apply
 * observers) and the snapshot starts again with no writes and the next id.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

object v75 {
    @JvmField
    val c = Any()

    @JvmField
    val j = GlobalSnapshot()

    /** Called with the states each apply made visible. */
    @JvmField
    val applyObservers = CopyOnWriteArrayList<(Set<Any>) -> Unit>()

    fun c() {
        val applied = synchronized(c) {
            val writes = j.h
            j.h = null
            j.id++
            writes?.states ?: emptySet()
        }
        if (applied.isNotEmpty()) {
            for (observer in applyObservers) observer(applied)
        }
    }

    class GlobalSnapshot {
        var id = 1L
        var h: Writes? = null

        /** Notes a write of state in this snapshot (under the lock v75.c). */
        fun recordWrite(state: Any) {
            synchronized(c) {
                val writes = h ?: Writes().also { h = it }
                writes.states.add(state)
            }
        }
    }

    class Writes {
        val states = LinkedHashSet<Any>()

        /** Whether this snapshot holds writes not yet applied. */
        fun h(): Boolean = states.isNotEmpty()
    }
}
