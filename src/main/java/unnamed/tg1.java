/*
 * The open helper's wrapper of one framework SQLiteDatabase: k is the database it wraps. The
 * corruption handler (ug1) keeps one per database and makes a new one when the database changes.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class tg1 {
    public final SQLiteDatabase k;

    public tg1(SQLiteDatabase database) {
        this.k = database;
    }

    /** Closes the wrapped database. */
    public void close() {
        this.k.close();
    }
}
