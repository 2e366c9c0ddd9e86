/*
 * The androidx.sqlite wrapper of the platform database an OpenHelper has open (null before the first
 * open and after close). wrap gives the wrapper of db, made anew when the platform hands over
 * another database than the one wrapped.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class DatabaseRef {
    public FrameworkSQLiteDatabase database;

    public FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        FrameworkSQLiteDatabase current = database;
        if (current == null || !current.isDelegate(db)) {
            current = new FrameworkSQLiteDatabase(db);
            database = current;
        }
        return current;
    }
}
