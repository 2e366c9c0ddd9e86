/*
 * The motion duration scale a coroutine context may carry (ContextKeys.durationScale): animations
 * run scaleFactor times as long; 0 ends them at once.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface DurationScale : CoroutineContext.Element {
    fun scaleFactor(): Float

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<DurationScale>
}
