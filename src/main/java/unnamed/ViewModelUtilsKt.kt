/*
 * Extension helpers: a stream collector that returns an upstream failure instead of throwing it, a
 * view-tree lookup for a ViewModelStoreOwner, the last value of an integer progression, and
 * modifiers that attach one of three fixed priorities.
 */
package unnamed

import android.view.View
import com.norveren.signalstation.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
public suspend fun ValueStream.awaitFirstFailure(collector: ValueCollector): Throwable? {
    var downstreamFailure: Throwable? = null
    try {
        collect { value ->
            try {
                collector.emit(value)
            } catch (e: Throwable) {
                downstreamFailure = e
                throw e
            }
        }
    } catch (failure: Throwable) {
        // A failure thrown by collector.emit is rethrown unchanged, and so is the cancellation of
        // this coroutine's own cancelled Job. Any other failure is returned if emit never failed.
        // If emit also failed, with a different throwable, the two are combined: a
        // CancellationException is suppressed into the emit failure, which is thrown; otherwise
        // the emit failure is suppressed into the upstream failure, which is thrown.
        val effectiveFailure = downstreamFailure
        if (effectiveFailure != failure) {
            val parentCancellationCause = currentCoroutineContext()[Job]
                ?.takeIf(Job::isCancelled)
                ?.getCancellationException()

            if (parentCancellationCause != failure) {
                if (effectiveFailure == null) {
                    return failure
                }
                if (failure is CancellationException) {
                    effectiveFailure.addSuppressed(failure)
                    throw effectiveFailure
                }
                failure.addSuppressed(effectiveFailure)
                throw failure
            }
        }

        throw failure
    }
    return null
}

fun View.findViewModelStoreOwner(): ViewModelStoreOwner? {
    var currentView: View? = this
    while (currentView != null) {
        val storeOwner = currentView.getTag(R.id.view_tree_view_model_store_owner)
        if (storeOwner is ViewModelStoreOwner) {
            return storeOwner
        }

        // The walk stops at the first tagged owner or when the parent is not a View.
        currentView = currentView.treeParent() as? View
    }

    return null
}

internal fun lastProgressionValue(start: Int, end: Int, step: Int): Int {
    require(step != 0) { "Step is zero." }
    if (step > 0) {
        // Example: start 1, end 9, step 3 gives 9 - (0 - 1).mod(3) = 7, the last of 1, 4, 7.
        return if (start >= end) end else end - (end.mod(step) - start.mod(step)).mod(step)
    }
    else {
        return if (start <= end) end else end + (start.mod(-step) - end.mod(-step)).mod(-step)
    }
}

val lowPriority = Priority(4)
val mediumPriority = Priority(5)
val highPriority = Priority(6)

fun Modifier.withMediumPriority() = this then NodeBindingElement(mediumPriority)

fun Modifier.withHighPriority() = this then NodeBindingElement(highPriority)

fun Modifier.withLowPriority() = this then NodeBindingElement(lowPriority)
