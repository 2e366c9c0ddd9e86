/*
 * One column of a table as the schema check expects or finds it: name, declared type, NOT NULL,
 * position in the primary key (0 when not part of it), default value and where it came from.
 */
package unnamed;

import androidx.room.util.TableInfo;

public final class sh5 {
    public final TableInfo.Column column;

    public sh5(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
