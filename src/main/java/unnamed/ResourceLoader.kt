/*
 * Loads resources once each: load(key) reads key's resource with read on the IO dispatcher the first
 * time and keeps it, later loads of that key give the kept one. In the compiled form the key is kept
 * in load's frame (BootstrapContinuation) while the read is suspended.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ResourceLoader(private val read: (Any?) -> Any) {
    private val loaded = ConcurrentHashMap<Any, Any>()

    /** key's resource (the key null stands for the default one), read the first time it is asked for. */
    @JvmName("loadResource")
    suspend fun load(key: Any? = null): Any = suspendCoroutineUninterceptedOrReturn { load(key, it) }

    /** load in the compiled form: continuation is the caller's, or this load's frame resuming with the read resource. */
    fun load(key: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val frame = if (continuation is BootstrapContinuation && continuation.labelBits and Int.MIN_VALUE != 0) {
            continuation.also { it.labelBits -= Int.MIN_VALUE }
        } else {
            BootstrapContinuation(this, continuation)
        }
        if (frame.labelBits == 0) {
            loaded[key ?: this]?.let { return it }
            frame.state = key
            frame.labelBits = 1
            val read = (suspend { withContext(Dispatchers.IO) { read(key) } }).startCoroutineUninterceptedOrReturn(frame)
            if (read === COROUTINE_SUSPENDED) return read
            frame.result = read
        }
        kt6.d(frame.result)
        return loaded.getOrPut(frame.state ?: this) { frame.result!! }
    }
}
