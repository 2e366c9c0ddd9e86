/*
 * A value remembered once and shared: b is its one instance, the one DefaultValueProvider index
 * 18 hands out on every call.
 */
package unnamed;

public final class d92 {
    public static final d92 b = new d92();

    private d92() {
    }
}
