/*
 * List base whose final size() and remove(int) forward to elementCount and removeAt, so subclasses
 * implement those instead; both constructors do nothing.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList implements List, ad2 {
    public AbstractIndexedList() {}

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return elementCount();
    }

    public abstract int elementCount();

    public abstract Object removeAt(int i);

    public AbstractIndexedList(int i) {}
}
