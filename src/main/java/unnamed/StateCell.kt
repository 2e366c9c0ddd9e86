/*
 * The state flow under the name some callers give it (getValue and compareAndSet, in
 * compare-and-set retry loops): the copy's state flow ya5, which every ya5.of cell is.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface StateCell<T> : ya5<T>
