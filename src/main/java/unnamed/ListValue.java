/*
 * A value tree node holding its child nodes in order.
 */
package unnamed;

import java.util.ArrayList;

public final class ListValue implements ElementValue {
    public final ArrayList<ElementValue> elements;

    public ListValue(ArrayList<ElementValue> elements) {
        this.elements = elements;
    }
}
