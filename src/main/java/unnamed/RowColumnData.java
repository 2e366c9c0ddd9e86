/*
 * Parent data a child of a row, column or box carries: its weight along the main axis (0 for
 * none), whether a weighted child must fill its share, and its own alignment across the axis (an
 * AlignmentValue in a column, a VerticalAlignment in a row) or in a box.
 */
package unnamed;

public final class RowColumnData {
    public float weight;
    public boolean fill = true;
    public Object crossAlignment;
    public Alignment boxAlignment;
}
