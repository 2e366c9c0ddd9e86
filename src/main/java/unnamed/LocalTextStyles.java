/*
 * The theme local under the name screens read text styles by.
 */
package unnamed;

public final class LocalTextStyles {
    public static final CompositionLocal local = ThemeKey.LocalTheme;

    private LocalTextStyles() {
    }
}
