/*
 * Passes incoming values on to the upstream step's resolve, with the integer label deciding how
 * each value is first unwrapped, picked from or collected. When label 2 collects a source, the
 * upstream step is used as the collector, unless it is a FailureHolder, whose failure is thrown
 * instead.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

internal class LabelledFlowStep(
    @JvmField val upstream: FlowStep,
    @JvmField val label: Int,
) : FlowStep {
    /**
     * A FailureHolder upstream short-circuits collection by rethrowing its stored failure, so the
     * source is never collected.
     */
    suspend fun collectUpstream(source: Flow<Any?>) {
        when (val upstream = upstream) {
            is FailureHolder -> throw upstream.failure
            else -> source.collect(upstream)
        }
    }

    // The label selects which transformation this step applies before handing values on.
    override suspend fun resolve(value: Any?) {
        when (label) {
            0 -> {
                // Label 0 takes a StoreState: a closed state rethrows its failure, and a value
                // state forwards its wrapped value. A read-error or unset state counts as
                // impossible here and raises an IllegalStateException through error.
                val state = value as StoreState
                if (state is ClosedState) {
                    throw state.failure
                }
                if (state is DataState) {
                    upstream.resolve(state.value)
                    return
                }
                if (state is ReadErrorState || state is UnsetState) {
                    error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                // Label 1 forwards the single element that ListUtils.pick returns for the list.
                upstream.resolve((value as List<*>).single())
            }
            2 -> {
                collectUpstream(value as Flow<Any?>)
            }
            else -> {
                // Any other label forwards only FilterMarker values and silently drops everything
                // else.
                if (value is FilterMarker) {
                    upstream.resolve(value)
                }
            }
        }
    }
}
