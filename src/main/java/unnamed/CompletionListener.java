/*
 * Told when a future it watches (a v1) has completed: removeListener drops what was registered
 * for it.
 */
package unnamed;

public interface CompletionListener {
    void removeListener(v1 completed);
}
