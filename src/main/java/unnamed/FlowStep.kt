/*
 * A flow collector under the name the renamed flow steps give it: resolve takes each value, and
 * emit (what a flow calls) hands the value to resolve, so a step can collect any flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface FlowStep : FlowCollector<Any?> {
    suspend fun resolve(value: Any?)

    override suspend fun emit(value: Any?) = resolve(value)
}
