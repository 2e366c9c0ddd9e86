/*
 * One pointer's change in an input event: c is its position (two packed floats, see SizeValues).
 * a consumes the change, so handlers after this one leave it alone.
 */
package unnamed;

public final class er3 {
    public final long c;
    public boolean consumed;

    public er3(long c) {
        this.c = c;
    }

    public void a() {
        this.consumed = true;
    }
}
