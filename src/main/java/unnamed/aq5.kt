/*
 * A Room database as the connection a subscription sync runs on: c tells whether the calling
 * thread is already inside a transaction of the database; a runs a sync body in a transaction of
 * the given kind (IMMEDIATE: the write lock is taken when it begins) on Room's transaction
 * executor, committing when the body returns and rolling back when it throws. Both take the
 * caller's continuation; a returns COROUTINE_SUSPENDED while the transaction runs.
 */
package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class aq5(val database: RoomDatabase) {

    fun c(continuation: Continuation<Any?>): Any? = database.inTransaction()

    fun a(type: zp5, body: cw, continuation: Continuation<Any?>): Any? {
        val transaction: suspend () -> Any? = {
            performSuspending(database, false, type == zp5.IMMEDIATE) { connection -> body.run(connection) }
        }
        return transaction.startCoroutineUninterceptedOrReturn(continuation)
    }
}
