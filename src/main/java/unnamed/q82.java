/*
 * A value remembered once and shared: b is its one instance, the one DefaultValueProvider index
 * 19 hands out on every call.
 */
package unnamed;

public final class q82 {
    public static final q82 b = new q82();

    private q82() {
    }
}
