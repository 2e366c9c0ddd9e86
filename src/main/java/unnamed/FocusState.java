/*
 * The state a ReviewCoordinator follows: isActive while it is under way, isDone once it has
 * finished.
 */
package unnamed;

public interface FocusState {
    boolean isActive();

    boolean isDone();
}
