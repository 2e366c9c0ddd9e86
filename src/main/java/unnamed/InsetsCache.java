/*
 * The window insets of each host view the screen is composed in, one SystemInsets per view, held
 * weakly so a dropped view lets its insets go.
 */
package unnamed;

import java.util.WeakHashMap;

public final class InsetsCache {
    public static final WeakHashMap cache = new WeakHashMap();

    private InsetsCache() {
    }
}
