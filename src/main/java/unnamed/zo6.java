/*
 * Runs a block on a connection of a Room database from a blocking caller: in a transaction that
 * commits when the block returns and rolls back when it throws, or as it is; the block's result is
 * returned.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.functions.Function1;

public final class zo6 {
    private zo6() {
    }

    public static Object a(Function1 block, RoomDatabase database, boolean isReadOnly, boolean inTransaction) {
        database.assertNotMainThread();
        SupportSQLiteOpenHelper helper = database.getOpenHelper();
        pa4 connection = new pa4(isReadOnly ? helper.getReadableDatabase() : helper.getWritableDatabase());
        if (!inTransaction) return block.invoke(connection);
        database.beginTransaction();
        try {
            Object result = block.invoke(connection);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
