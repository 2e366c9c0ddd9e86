/*
 * An anchor in a composition's groups: a is the index of the group it marks. A writer (a75) finds
 * the group again through it with c.
 */
package unnamed;

public final class ej1 {
    public final int a;

    public ej1(int location) {
        this.a = location;
    }
}
