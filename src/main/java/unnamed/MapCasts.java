/*
 * Views a map as mutable for Java callers, refusing a map that Kotlin made read-only.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;

public final class MapCasts {
    /**
     * Returns the same map; a Kotlin read-only Map (marked but not mutable) throws
     * ClassCastException, as removing from it would.
     */
    public static Map asMutable(Map map) {
        if (map instanceof KMappedMarker && !(map instanceof KMutableMap)) {
            throw new ClassCastException(map.getClass().getName()
                    + " cannot be cast to kotlin.collections.MutableMap");
        }
        return map;
    }
}
