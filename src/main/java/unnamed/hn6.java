/*
 * Reads a table's schema (columns, foreign keys, indices) from the database on a connection.
 */
package unnamed;

import androidx.room.util.TableInfo;

public final class hn6 {
    private hn6() {
    }

    public static vh5 f(pa4 connection, String tableName) {
        return new vh5(TableInfo.read(connection.database, tableName));
    }
}
