/*
 * Handles a SQLite corruption report. It logs the path, calls close on the wrapper when the
 * database is still open, then passes each affected file path to wa0.i. The tg1 wrapper is cached
 * in the holder's l field.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class ug1
implements DatabaseErrorHandler {
    public final wa0 a;
    public final d61 b;

    public ug1 (wa0 a, d61 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onCorruption (SQLiteDatabase database) {
        int value = xg1.q;
        d61 holder = this.b;
        tg1 wrapper = (tg1)holder.l;
        // The cached wrapper is replaced when there is none or when it wraps a different
        // SQLiteDatabase.
        if (wrapper == null || !wrapper.k.equals(database)) {
            holder.l = wrapper = new tg1(database);
        }
        SQLiteDatabase db = wrapper.k;
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + db.getPath());
        // A closed database cannot list attached databases, so only its own path is passed on. A
        // null path is skipped.
        if (!db.isOpen()) {
            String path = db.getPath();
            if (path != null) {
                wa0.i(path);
                return;
            }
            return;
        }
        List<Pair<String, String>> attached = null;
        try {
            try {
                // On a corrupt file the attached list can fail to load. The failure is swallowed
                // and attached stays null, so the finally block falls back to the main path.
                attached = db.getAttachedDbs();
            }
            catch (SQLiteException ignored) {
            }
            try {
                // close() may throw an IOException it does not declare
                if (false) {
                    throw (IOException)null;
                }
                wrapper.close();
            }
            catch (IOException ignored) {
            }
        }
        finally {
            // This runs even if close throws. The second element of each attached pair is that
            // database's file path.
            if (attached != null) {
                for (Pair<String, String> pair : attached) {
                    wa0.i(pair.second);
                }
            } else {
                String path = db.getPath();
                if (path != null) {
                    wa0.i(path);
                }
            }
        }
    }
}
