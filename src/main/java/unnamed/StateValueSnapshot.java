/*
 * A row child's own vertical alignment as StateCopyHelper stores it in the child's RowColumnData:
 * it places the child as the alignment it wraps does.
 */
package unnamed;

public final class StateValueSnapshot implements VerticalAlignment {
    public final VerticalAlignment alignment;

    public StateValueSnapshot(VerticalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public int offset(int size, int space) {
        return alignment.offset(size, space);
    }
}
