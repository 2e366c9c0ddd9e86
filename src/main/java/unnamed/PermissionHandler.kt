/*
 * Asks for the runtime permissions behind permission aliases ("location", "bluetooth", "wifi",
 * ...; SignalPermissionActivity.permissionsFor names the Android permissions each needs). resolve
 * asks the host only for those not granted yet and answers each alias of the request with whether
 * all its permissions are granted. requestPermissions answers at once (every alias true) when all
 * are granted already, and otherwise returns what callback gives for the aliases still missing.
 * Both take the caller's continuation and return COROUTINE_SUSPENDED while the host asks.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import cysarix.pebble.signal.SignalPermissionActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PermissionHandler(private val context: Context) {

    fun requestPermissions(aliases: List<Any?>, callback: t9, continuation: Continuation<Any?>): Any? {
        val request: suspend () -> Any? = {
            val names = aliases.map { it as String }
            val missing = names.filter { alias -> !permissionsOf(alias).all(::isGranted) }
            if (missing.isEmpty()) names.associateWith { true } else callback(missing)
        }
        return request.startCoroutineUninterceptedOrReturn(continuation)
    }

    fun resolve(request: y15, host: mr0, continuation: Continuation<Any?>): Any? {
        val ask: suspend () -> Any? = { resolveNow(request, host) }
        return ask.startCoroutineUninterceptedOrReturn(continuation)
    }

    internal suspend fun resolveNow(request: y15, host: mr0): Map<String, Boolean> {
        val needed = request.aliases.flatMap(::permissionsOf).distinct()
        val missing = needed.filterNot(::isGranted)
        val granted = if (missing.isEmpty()) emptySet() else host.ask(missing)
        return request.aliases.associateWith { alias ->
            permissionsOf(alias).all { isGranted(it) || it in granted }
        }
    }

    private fun permissionsOf(alias: String): Set<String> =
        SignalPermissionActivity.permissionsFor(arrayOf(alias), false, false)

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
