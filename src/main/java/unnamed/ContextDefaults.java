/*
 * The default context: DEFAULT, one shared instance, what DispatcherLocal.INSTANCE gives where
 * nothing else is provided (ModuleSupplier kind 21).
 */
package unnamed;

public final class ContextDefaults {
    public static final ContextDefaults DEFAULT = new ContextDefaults();

    private ContextDefaults() {
    }
}
