/*
 * The canvas draw scope: its draw context l, and d, the size of the area it draws (packed floats).
 * Made without a context (as a draw cache makes its scope before its first draw), it draws on a
 * canvas with no bitmap behind it, over an area of size 0.
 */
package unnamed;

public final class q10 {
    public final m70 l;

    public q10(m70 context) {
        this.l = context;
    }

    public q10() {
        this(new m70(new o10(new android.graphics.Canvas()), 0L));
    }

    public long d() {
        return l.q();
    }
}
