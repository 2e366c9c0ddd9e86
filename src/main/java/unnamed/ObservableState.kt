/*
 * The app state's flow under the name the session actions give it (uiState): a state cell
 * (getValue, compareAndSet) over kotlinx's state flow, so collectors see every new state. The one
 * state flow of AppService is a Cell, and so also a StateCell and a ya5.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface ObservableState<T> : StateCell<T> {
    /** A cell over kotlinx's state flow, which does the storing, comparing and sending. */
    class Cell<T>(flow: MutableStateFlow<T>) : ObservableState<T>, MutableStateFlow<T> by flow
}
