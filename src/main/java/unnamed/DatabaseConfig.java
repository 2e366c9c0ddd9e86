/*
 * What a database's open helper is made from (ActionRunner kind 12): the context, the database's
 * file name (null for one in memory), the callback that creates, upgrades and opens it, and whether
 * write-ahead logging is on.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean useWriteAheadLogging;

    public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useWriteAheadLogging) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useWriteAheadLogging = useWriteAheadLogging;
    }
}
