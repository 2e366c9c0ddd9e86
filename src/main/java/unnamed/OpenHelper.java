/*
 * The platform open helper under an androidx.sqlite database (ActionRunner kind 12): it opens the
 * named file at the callback's version, and hands each step the platform takes (configure, create,
 * upgrade, downgrade, open, a corrupt file) to the callback with the database wrapped for
 * androidx.sqlite (kept in ref). Closing drops the wrapper.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class OpenHelper extends SQLiteOpenHelper {
    private final DatabaseRef ref;
    private final SupportSQLiteOpenHelper.Callback callback;

    public OpenHelper(Context context, String name, DatabaseRef ref, SupportSQLiteOpenHelper.Callback callback) {
        super(context, name, null, callback.version, db -> callback.onCorruption(ref.wrap(db)));
        this.ref = ref;
        this.callback = callback;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(ref.wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(ref.wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(ref.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(ref.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(ref.wrap(db));
    }

    @Override
    public synchronized void close() {
        super.close();
        ref.database = null;
    }
}
