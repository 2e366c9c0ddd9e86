/*
 * The default style: DEFAULT, one shared instance (ModuleSupplier kind 11).
 */
package unnamed;

public final class StyleDefaults {
    public static final StyleDefaults DEFAULT = new StyleDefaults();

    private StyleDefaults() {
    }
}
