/*
 * A value remembered once and shared: b is its one instance, the one DefaultValueProvider index
 * 20 hands out on every call.
 */
package unnamed;

public final class m82 {
    public static final m82 b = new m82();

    private m82() {
    }
}
