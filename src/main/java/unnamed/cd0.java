/*
 * One frame of a composition trace (what an error report shows of where composing failed): a is
 * the key of the group, b where that group stands among its parent's child groups (null when not
 * known), c where, among its own child groups, the trace goes on inwards (null at the innermost
 * frame).
 */
package unnamed;

public final class cd0 {
    public final int a;
    public final Integer b;
    public final Integer c;

    public cd0(int key, Integer offset, Integer childOffset) {
        this.a = key;
        this.b = offset;
        this.c = childOffset;
    }

    @Override
    public String toString() {
        return "group " + this.a + (this.b != null ? " @" + this.b : "") + (this.c != null ? " -> " + this.c : "");
    }
}
