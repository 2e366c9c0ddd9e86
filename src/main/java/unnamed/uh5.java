/*
 * One index of a table as the schema check expects it: name, uniqueness, indexed columns and
 * their orders (ASC or DESC).
 */
package unnamed;

import androidx.room.util.TableInfo;

import java.util.List;

public final class uh5 {
    public final TableInfo.Index index;

    public uh5(String name, boolean unique, List columns, List orders) {
        this.index = new TableInfo.Index(name, unique, (List<String>) columns, (List<String>) orders);
    }
}
