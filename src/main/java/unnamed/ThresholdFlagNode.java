/*
 * Parent-data node giving its layout node a weight (threshold) in a row or column, and whether it
 * fills its whole share (enabled).
 */
package unnamed;

public final class ThresholdFlagNode extends ModifierNode implements StateApplier {
    public float threshold;
    public boolean enabled;

    @Override
    public Object applyState(Object parentData) {
        RowColumnData data = parentData instanceof RowColumnData ? (RowColumnData) parentData : new RowColumnData();
        data.weight = threshold;
        data.fill = enabled;
        return data;
    }
}
