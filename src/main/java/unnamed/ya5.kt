/*
 * The copy's mutable state flow: a real kotlinx MutableStateFlow (collectors see each new value,
 * equal values are not sent twice) that also answers to the copy's names: j is compareAndSet, and
 * l sets the value, unconditionally when the expected value is null, otherwise only over it.
 * ya5.of(initial) makes one over kotlinx's own state flow.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface ya5<T> : MutableStateFlow<T> {
    /** Sets update only if the value is still expect; false when another writer came first. */
    fun j(expect: T, update: T): Boolean = compareAndSet(expect, update)

    /** With a null expect the value is set whatever it was; otherwise as j. */
    @Suppress("UNCHECKED_CAST")
    fun l(expect: Any?, update: T): Boolean {
        if (expect == null) {
            value = update
            return true
        }
        return compareAndSet(expect as T, update)
    }

    companion object {
        @JvmStatic
        fun <T> of(initial: T): ya5<T> = Cell(MutableStateFlow(initial))
    }

    /** A state cell over kotlinx's state flow, which does the storing, comparing and sending. */
    class Cell<T>(flow: MutableStateFlow<T>) : StateCell<T>, MutableStateFlow<T> by flow
}
