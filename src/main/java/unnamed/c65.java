/*
 * An item known by its comparable key a; SwitchComparator's default kind orders items by it.
 */
package unnamed;

public final class c65 {
    public final Comparable a;

    public c65(Comparable a) {
        this.a = a;
    }
}
