/*
 * A prepared SQL statement on a connection. Values are bound by 1-based index; step() runs it: a
 * statement that yields rows (SELECT, PRAGMA, WITH, VALUES) advances to the next row and returns
 * whether there is one, any other statement is executed once and returns false. Columns of the
 * current row are read by 0-based index. close() releases the result rows.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ua4 implements AutoCloseable {
    private final SupportSQLiteDatabase database;
    private final String sql;
    private final boolean yieldsRows;
    private final ArrayList<Object> bindings = new ArrayList<>();
    private Cursor cursor;
    private boolean executed;

    ua4(SupportSQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
        String head = sql.trim().toUpperCase(Locale.ROOT);
        this.yieldsRows = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH")
                || head.startsWith("VALUES");
    }

    public void bindText(int index, String value) {
        while (this.bindings.size() < index) this.bindings.add(null);
        this.bindings.set(index - 1, value);
    }

    public void G(int index, String value) {
        bindText(index, value);
    }

    public void bindLong(int index, long value) {
        while (this.bindings.size() < index) this.bindings.add(null);
        this.bindings.set(index - 1, value);
    }

    private Cursor rows() {
        if (this.cursor == null) {
            this.cursor = this.database.query(new SimpleSQLiteQuery(this.sql, this.bindings.toArray()));
        }
        return this.cursor;
    }

    public boolean step() {
        if (this.yieldsRows) return rows().moveToNext();
        if (!this.executed) {
            this.executed = true;
            SupportSQLiteStatement statement = this.database.compileStatement(this.sql);
            try {
                SimpleSQLiteQuery.bind(statement, this.bindings.toArray());
                statement.execute();
            } finally {
                try {
                    statement.close();
                } catch (Exception ignored) {
                    // closing a compiled statement only releases it
                }
            }
        }
        return false;
    }

    public boolean S() {
        return step();
    }

    public String getText(int column) {
        return this.cursor.getString(column);
    }

    public String k(int column) {
        return getText(column);
    }

    public long getLong(int column) {
        return this.cursor.getLong(column);
    }

    public boolean isNull(int column) {
        return this.cursor.isNull(column);
    }

    // The first column of the current row read as a boolean (non-zero is true).
    public boolean J() {
        return getLong(0) != 0L;
    }

    public List<String> getColumnNames() {
        return this.yieldsRows ? Arrays.asList(rows().getColumnNames()) : new ArrayList<>();
    }

    @Override
    public void close() {
        if (this.cursor != null) {
            this.cursor.close();
            this.cursor = null;
        }
    }
}
