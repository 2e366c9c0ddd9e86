/*
 * Watches a text input session's view (SignalCoroutineBody kind 1, with FeatureFlags.enabled):
 * once the view leaves its window, the holder's session is cleared if it is still that view's.
 * kind is the copy's number for it; the completion slot is not kept.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class LaunchBody(
    private val holder: InputSessionHolder,
    private val viewRef: WeakReference<View>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val view = viewRef.get() ?: return
        withContext(Dispatchers.Main) {
            if (view.isAttachedToWindow) {
                suspendCancellableCoroutine<Unit> { waiting ->
                    val listener = object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) = Unit

                        override fun onViewDetachedFromWindow(v: View) {
                            v.removeOnAttachStateChangeListener(this)
                            waiting.resume(Unit)
                        }
                    }
                    view.addOnAttachStateChangeListener(listener)
                    waiting.invokeOnCancellation { view.post { view.removeOnAttachStateChangeListener(listener) } }
                }
            }
        }
        if (holder.session?.view === view) holder.session = null
    }
}
