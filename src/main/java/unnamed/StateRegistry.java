/*
 * Where saveable values go across a host's recreation: restore hands back (once) a value saved
 * under a key, provide registers a function of no arguments whose value is saved under the key,
 * contains tells whether a value can be saved, and entries makes the map to save, each key with
 * the values of its providers in registration order.
 */
package unnamed;

import java.util.Map;

public interface StateRegistry extends mb4 {
    RegistryEntry provide(String key, Object valueProvider);

    @Override
    boolean contains(Object value);

    Map entries();

    Object restore(String key);
}
