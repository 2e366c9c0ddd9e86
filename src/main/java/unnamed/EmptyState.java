/*
 * An empty state: no values. INSTANCE is the shared one ModuleSupplier kind 8 gives.
 */
package unnamed;

public final class EmptyState {
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
    }
}
