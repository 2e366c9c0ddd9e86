/*
 * A growable list of objects (the copy's mutable object list): a appends one.
 */
package unnamed;

import java.util.ArrayList;

public final class e83 {
    public final ArrayList<Object> items = new ArrayList<>();

    public void a(Object element) {
        items.add(element);
    }
}
