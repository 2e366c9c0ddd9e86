/*
 * Marker interface joining List and RandomAccess, adding no methods.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList<T> extends List<T>, RandomAccess {
}
