/*
 * One line of a grid: a is the index of its first item and b the spans (um1) of its items, in
 * order.
 */
package unnamed;

import java.util.List;

public final class uf1 {
    public final int a;
    public final List<um1> b;

    public uf1(int a, List<um1> b) {
        this.a = a;
        this.b = b;
    }
}
