/*
 * Makes the deferred values that callbacks complete and coroutines await: a gives a new
 * kotlinx CompletableDeferred with no parent job. gn6 is the same helper under the copy's other
 * name.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

object Completables {
    fun a(): CompletableDeferred<Any?> = CompletableDeferred()
}

typealias gn6 = Completables
