/*
 * A connection to an open SQLite database: prepares statements that run on the wrapped
 * SupportSQLiteDatabase. Z is the short name the open delegate and the query lambdas use.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class pa4 {
    public final SupportSQLiteDatabase database;

    public pa4(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public ua4 prepare(String sql) {
        return new ua4(this.database, sql);
    }

    public ua4 Z(String sql) {
        return prepare(sql);
    }
}
