/*
 * A value remembered once and shared: b is its one instance, the one DefaultValueProvider index
 * 21 hands out on every call.
 */
package unnamed;

public final class w82 {
    public static final w82 b = new w82();

    private w82() {
    }
}
