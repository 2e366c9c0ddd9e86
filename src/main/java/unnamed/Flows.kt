/*
 * snapshotFlow: a flow of the value source's value, sent first as read and then again each time a
 * state the read used changes to give another value (SignalCoroutineBody kind 17 does the work).
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object Flows {
    @JvmStatic
    fun snapshotFlow(source: ValueSource): Flow<Any?> = flow {
        val collector = this
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            SignalCoroutineBody(source, null, 17).invoke(collector, continuation)
        }
    }
}
