/*
 * Sequence helpers of the reflection copy: annotations walks from a first element through next
 * until next gives null (generateSequence), as an Iterable; wrap gathers any Iterable into a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static Annotations annotations(Object first, Callback2 next) {
        return () -> new Iterator() {
            Object current = first;

            @Override
            public boolean hasNext() {
                return current != null;
            }

            @Override
            public Object next() {
                if (current == null) {
                    throw new NoSuchElementException();
                }
                Object value = current;
                current = next.invoke(value);
                return value;
            }
        };
    }

    public static List wrap(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
