/*
 * The shared font family the Markdown viewer sets code in: the platform's monospace family.
 */
package unnamed;

public final class FontDefaults {
    public static final FontFamily FAMILY = new GenericFontFamily("monospace");

    private FontDefaults() {
    }
}
