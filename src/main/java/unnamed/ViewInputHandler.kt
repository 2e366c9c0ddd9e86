/*
 * Text input on an Android view (SignalCoroutineBody kind 1): start focuses the view and shows the
 * keyboard for the session, and keeps the session open until the caller is cancelled; then the
 * session's connector stops and the keyboard is hidden.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext

class ViewInputHandler(@JvmField val view: View) {
    fun start(session: PlatformInputSession, continuation: Continuation<Any?>): Any? = (suspend {
        val keyboard = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        try {
            withContext(Dispatchers.Main) {
                view.requestFocus()
                keyboard?.showSoftInput(view, 0)
            }
            awaitCancellation()
        } finally {
            session.connector?.stop()
            withContext(NonCancellable + Dispatchers.Main) { keyboard?.hideSoftInputFromWindow(view.windowToken, 0) }
        }
    }).startCoroutineUninterceptedOrReturn(continuation)
}
