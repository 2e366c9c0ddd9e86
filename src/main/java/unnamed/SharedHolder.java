/*
 * Provides one shared instance and a default store over the empty map (CenterAlignment is Kotlin's emptyMap).
 */
package unnamed;

public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();
    public static final MapStore defaultSource = new MapStore(CenterAlignment.CENTER);
}
