/*
 * A read-only view of a state flow, as a source hands out the state it alone writes (state is the
 * flow to read or collect). mutableState makes such a writable state, readOnly its view, and
 * updateState writes it: with no expected value it sets the new one, otherwise it sets it only
 * while the current value still equals the expected one, and says whether it did.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReadOnlyState<T>(val state: StateFlow<T>)

fun <T> mutableState(value: T): MutableStateFlow<T> = MutableStateFlow(value)

fun <T> readOnly(state: MutableStateFlow<T>): ReadOnlyState<T> = ReadOnlyState(state.asStateFlow())

fun <T> MutableStateFlow<T>.updateState(expected: T?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected, value)
}
