/*
 * Provides one shared instance and a default SavedStateHost built with centre alignment.
 */
package unnamed;

public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();
    public static final SavedStateHost defaultSource = new SavedStateHost(CenterAlignment.CENTER);
}
