/*
 * A state store, made empty; ModuleSupplier kind 13 hands a new one to a StateStoreHolder.
 */
package unnamed;

public final class PlainStateStore {
    public PlainStateStore() {
    }
}
