/*
 * Gives the Intent that binds a service, or null when there is no service to bind to. It may
 * suspend, so it can first read a stored choice (such as the picked Pebble app).
 */
package unnamed

import android.content.Intent

interface IntentResolver {
    suspend fun resolveIntent(): Intent?
}
