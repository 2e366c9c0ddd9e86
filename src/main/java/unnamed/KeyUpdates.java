/*
 * Writes a compound key hash into the current node: apply stores the key in the slot last read
 * and hands value to the setter on the node. Callers check first that the key is new or changed.
 */
package unnamed;

public final class KeyUpdates {
    private KeyUpdates() {
    }

    public static void apply(int key, Composer composer, Object value, NodeSetter setter) {
        composer.updateRememberedValue(key);
        composer.apply(value, setter);
    }
}
