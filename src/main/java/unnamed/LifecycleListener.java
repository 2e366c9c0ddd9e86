/*
 * Lifecycle callbacks with empty defaults, so implementers override only the ones they need.
 */
package unnamed;

public interface LifecycleListener {
    default void onStart() {
    }

    default void onStop() {
    }
}
