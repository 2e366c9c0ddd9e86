/*
 * A store over the map it is made with; ModuleSupplier kind 24 makes each over a new LinkedHashMap,
 * so stores never share contents. EMPTY is a store over an empty map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapStore {
    public static final MapStore EMPTY = new MapStore(new LinkedHashMap());

    public final Map map;

    public MapStore(Map map) {
        this.map = map;
    }
}
