/*
 * The owner a ContextDispatcher makes its OwnerTasks for.
 */
package unnamed;

public interface DispatchOwner {
}
