/*
 * The canvas draw scope: its draw context l, and d, the size of the area it draws (packed floats).
 */
package unnamed;

public final class q10 {
    public final m70 l;

    public q10(m70 context) {
        this.l = context;
    }

    public long d() {
        return l.q();
    }
}
