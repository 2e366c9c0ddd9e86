/*
 * Holds the state store it is made with.
 */
package unnamed;

public final class StateStoreHolder {
    public final PlainStateStore store;

    public StateStoreHolder(PlainStateStore store) {
        this.store = store;
    }
}
