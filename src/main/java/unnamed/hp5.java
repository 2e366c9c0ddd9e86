/*
 * A link of a singly linked stack: l is the next (older) link, m the value held here. The kind
 * tells which stack made it (4: the undo and redo stacks of a text field).
 */
package unnamed;

public final class hp5 {
    public final int kind;
    public final Object l;
    public final Object m;

    public hp5(int kind, Object next, Object value) {
        this.kind = kind;
        this.l = next;
        this.m = value;
    }
}
