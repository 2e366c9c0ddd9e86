/*
 * The SQLite support's file step after corruption: i deletes a database file and the files SQLite
 * keeps beside it (journal, WAL, shared memory). An in-memory database (":memory:") or a blank
 * path names no file and is left alone.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

public final class wa0 {
    private wa0() {
    }

    public static void i(String path) {
        if (path.equalsIgnoreCase(":memory:") || path.trim().isEmpty()) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + path);
        try {
            if (!SQLiteDatabase.deleteDatabase(new File(path))) {
                Log.w("SupportSQLite", "could not delete the database file " + path);
            }
        } catch (Exception e) {
            Log.e("SupportSQLite", "error while deleting corrupted database file", e);
        }
    }
}
