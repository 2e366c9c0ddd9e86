/*
 * Gives the Intent that binds a service, or null when there is no service to bind to.
 */
package unnamed

import android.content.Intent

fun interface IntentResolver {
    fun resolveIntent(): Intent?
}
