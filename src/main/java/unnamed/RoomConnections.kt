/*
 * Runs a block on a connection of a Room database from a coroutine: on Room's query or
 * transaction executor, or directly when the caller is already inside a transaction. With
 * inTransaction the block runs in a transaction that commits when it returns and rolls back when
 * it throws.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

suspend fun <R> performSuspending(
    database: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (pa4) -> R,
): R = CoroutinesRoom.execute(database, inTransaction, Callable {
    val helper = database.openHelper
    val connection = pa4(if (isReadOnly) helper.readableDatabase else helper.writableDatabase)
    if (!inTransaction) {
        block(connection)
    } else {
        database.beginTransaction()
        try {
            block(connection).also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }
    }
})
