/*
 * The text style the type scale's styles (TypographyStyles) are copied from: the plain default
 * style, with the colour left to the surroundings.
 */
package unnamed;

public final class ColorDefaults {
    public static final TextStyle baseStyle = TextStyle.DEFAULT;

    private ColorDefaults() {
    }
}
