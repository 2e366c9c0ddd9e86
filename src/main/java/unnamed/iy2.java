/*
 * Map helpers of the standard library copy: e reads the value of a key that must be present, and
 * fails with NoSuchElementException naming the key when it is not.
 */
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

public final class iy2 {
    private iy2() {
    }

    public static Object e(Map map, Object key) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
