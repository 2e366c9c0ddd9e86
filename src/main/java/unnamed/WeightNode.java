/*
 * Parent-data node giving its layout node a weight (and whether it fills its share) in a row or
 * column.
 */
package unnamed;

public final class WeightNode extends ModifierNode implements StateApplier {
    public float weight;
    public boolean fill;

    @Override
    public Object applyState(Object parentData) {
        RowColumnData data = parentData instanceof RowColumnData ? (RowColumnData) parentData : new RowColumnData();
        data.weight = weight;
        data.fill = fill;
        return data;
    }
}
