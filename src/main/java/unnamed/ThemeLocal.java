/*
 * The theme's composition local type (see ThemeKey).
 */
package unnamed;

public final class ThemeLocal extends LocalKey {
    public ThemeLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
