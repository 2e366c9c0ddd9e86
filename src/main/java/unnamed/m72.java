/*
 * A value remembered once and shared: b is its one instance, the one DefaultValueProvider index
 * 22 hands out on every call.
 */
package unnamed;

public final class m72 {
    public static final m72 b = new m72();

    private m72() {
    }
}
