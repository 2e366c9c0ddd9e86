/*
 * The store job (TaskSuspendLambda kind 3): a Repository's store keeps numbers by StoreKey in the
 * app's preferences file name; update applies a transform to the number under a key and saves
 * what it gives (LongLambda kind 4: the job's number replaces the old one), giving the new number.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoreKey(val name: String)

class LongLambda(val kind: Int, val number: Long) : (Long?) -> Long {
    override fun invoke(old: Long?): Long = number
}

class Repository(context: Context, name: String) {
    val store = Store(context.getSharedPreferences(name, Context.MODE_PRIVATE))

    class Store(private val prefs: android.content.SharedPreferences) {
        fun update(key: StoreKey, transform: (Long?) -> Long, continuation: Continuation<Any?>): Any? =
            (suspend { apply(key, transform) }).startCoroutineUninterceptedOrReturn(continuation)

        private suspend fun apply(key: StoreKey, transform: (Long?) -> Long): Long = withContext(Dispatchers.IO) {
            synchronized(this@Store) {
                val old = if (prefs.contains(key.name)) prefs.getLong(key.name, 0L) else null
                transform(old).also { prefs.edit().putLong(key.name, it).commit() }
            }
        }
    }
}
