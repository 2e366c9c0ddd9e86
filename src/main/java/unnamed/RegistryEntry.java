/*
 * A value provider registered with a StateRegistry; unregister takes it back out, so its value is
 * no longer saved.
 */
package unnamed;

public interface RegistryEntry {
    void unregister();
}
