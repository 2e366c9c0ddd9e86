/*
 * A writer over a composition's groups, stored flat in the order they start: keys[i] is group i's
 * key and parents[i] the index of the group it lies in (-1 at the top). t is the group the writer
 * is at; a moves it on (or back) by a number of groups, and c gives the index of the group an
 * anchor marks.
 */
package unnamed;

public final class a75 {
    public final int[] keys;
    public final int[] parents;
    public int t;

    public a75(int[] keys, int[] parents) {
        this.keys = keys;
        this.parents = parents;
    }

    public void a(int amount) {
        this.t += amount;
    }

    public int c(ej1 anchor) {
        return anchor.a;
    }
}
