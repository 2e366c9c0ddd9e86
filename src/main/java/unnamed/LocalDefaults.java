/*
 * The composition local of the default value spec: DEFAULT, giving DefaultValues.DEFAULT where
 * nothing else is provided (ModuleSupplier kind 3).
 */
package unnamed;

public final class LocalDefaults {
    public static final LocalDefault DEFAULT = new LocalDefault(new ModuleSupplier(3));

    private LocalDefaults() {
    }
}
