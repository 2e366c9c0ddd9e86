/*
 * Wraps an ItemList as both state store and event listener. Each dispatched event is appended to
 * the store, and createInstance returns a holder over a fresh list.
 */
package unnamed;

public final class StoreHolder implements StateStore, EventListener
{
    public final ItemList store;
    
    @Override
    public final ItemList getStore() {
        return this.store;
    }
    
    @Override
    public final void dispatch(final Event event) {
        this.store.add(event);
    }
    
    @Override
    public final StateStore createInstance() {
        return new StoreHolder(new ItemList(1, (byte)0));
    }
    
    public StoreHolder(final ItemList store) {
        this.store = store;
    }
}
