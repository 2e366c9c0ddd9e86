/*
 * The content type function a list's items are added with: the item at an index shows a source of
 * the group its element is listed under, so its content type is that group. kind tells which list
 * built it (17: the sources of one group; 15: a list added with no content type, so none).
 */
package unnamed;

import java.util.List;

public final class TypeFactory implements Callback2 {
    public final int kind;
    public final List items;

    public TypeFactory(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        if (kind == 15) {
            // A list whose items were added with no content type (the record detail's evidence): none.
            return null;
        }
        return ((SourceOption) this.items.get(((Integer) index).intValue())).group;
    }
}
