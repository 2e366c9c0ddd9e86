/*
 * A text selection across the selectable texts of a container: a is where it was started, b where
 * it ends, and c is true when the handles crossed (b comes before a).
 */
package unnamed;

public final class rf4 {
    public final qf4 a;
    public final qf4 b;
    public final boolean c;

    public rf4(qf4 a, qf4 b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
