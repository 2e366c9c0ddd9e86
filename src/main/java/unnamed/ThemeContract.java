/*
 * Combines ReadingSinkRef and Closeable2, and binds DEFAULT to the ThemeDefaults instance.
 */
package unnamed;

public interface ThemeContract extends ReadingSinkRef, Closeable2 {
    ThemeDefaults DEFAULT = ThemeDefaults.INSTANCE;
}
