/*
 * A table's schema, either the one an entity expects or the one read from the database (hn6.f);
 * two are equal when the columns, foreign keys and indices agree.
 */
package unnamed;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class vh5 {
    public final TableInfo info;

    public vh5(TableInfo info) {
        this.info = info;
    }

    public vh5(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> tableColumns = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry column = (Map.Entry) entry;
            tableColumns.put((String) column.getKey(), ((sh5) column.getValue()).column);
        }
        Set<TableInfo.Index> tableIndices = new LinkedHashSet<>();
        for (Object index : indices) {
            tableIndices.add(((uh5) index).index);
        }
        this.info = new TableInfo(name, tableColumns, (Set<TableInfo.ForeignKey>) foreignKeys, tableIndices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof vh5 && this.info.equals(((vh5) other).info);
    }

    @Override
    public int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public String toString() {
        return this.info.toString();
    }
}
