/*
 * The composition local of the context: INSTANCE, giving ContextDefaults.DEFAULT where nothing
 * else is provided (ModuleSupplier kind 21).
 */
package unnamed;

public final class DispatcherLocal {
    public static final DispatcherRef INSTANCE = new DispatcherRef(new ModuleSupplier(21));

    private DispatcherLocal() {
    }
}
