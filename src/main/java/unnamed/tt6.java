/*
 * Finds a result column of a statement by name, also under its backquoted form; an unknown name
 * fails with the columns that are there.
 */
package unnamed;

import java.util.List;

public final class tt6 {
    private tt6() {
    }

    public static int a(ua4 statement, String name) {
        List<String> columns = statement.getColumnNames();
        int index = columns.indexOf(name);
        if (index < 0) index = columns.indexOf("`" + name + "`");
        if (index < 0) {
            throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + columns);
        }
        return index;
    }
}
