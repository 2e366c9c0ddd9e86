/*
 * Helpers the watch settings screen calls: joining texts the way Kotlin string templates do, and
 * writing the column node's compound key hash (KeyUpdates.apply).
 */
package unnamed;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** The two texts joined: ("Selected app: ", "Pebble") gives "Selected app: Pebble". */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** The three texts joined in order. */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** Stores the key in the composer's slot and hands the value to the node's setter. */
    public static void setCompositeHash(int key, Composer composer, Object value, NodeSetter setter) {
        KeyUpdates.apply(key, composer, value, setter);
    }
}
