/*
 * Something started with an Android context, suspending until it has started (UiJobCoroutine's
 * runStart hands the context on).
 */
package unnamed

import android.content.Context

fun interface ContextStarter {
    suspend fun start(context: Context)
}
