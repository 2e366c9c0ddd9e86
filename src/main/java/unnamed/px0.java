/*
 * Holder of the copy's default dispatcher (DispatcherSource.defaultDispatcher).
 */
package unnamed;

public final class px0 {
    public static final DispatcherSource a = (DispatcherSource) DispatcherSource.defaultDispatcher;

    private px0() {
    }

    /** The same default dispatcher, for Kotlin callers (px0.a()). */
    public static DispatcherSource a() {
        return a;
    }
}
