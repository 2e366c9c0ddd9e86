/*
 * Extends EventSource with a dispatch method that receives an Event and the list (getStore) the
 * dispatched events go into.
 */
package unnamed;

public interface EventListener extends EventSource {

    ItemList getStore();

    void dispatch(Event event);
}
