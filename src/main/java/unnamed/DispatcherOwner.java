/*
 * Something that appends entries to an ItemList it owns; getDispatcher gives that list.
 */
package unnamed;

public interface DispatcherOwner {
    ItemList getDispatcher();
}
