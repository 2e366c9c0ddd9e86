/*
 * Holder of the copy's default dispatcher (DispatcherSource.defaultDispatcher).
 */
package unnamed;

public final class px0 {
    public static final DispatcherSource a = (DispatcherSource) DispatcherSource.defaultDispatcher;

    private px0() {
    }
}
