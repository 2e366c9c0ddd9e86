package unnamed;

/**
 * When a state is applied, a given RowColumnData record is reused if one is passed, and a new one is made
 * for any other input. The record's cross-axis alignment then gets
 * a fresh StateValueSnapshot of stateValue (a row child's own vertical alignment).
 */
public final class StateCopyHelper extends ModifierNode implements StateApplier {
    public VerticalAlignment stateValue;

    @Override
    public final Object applyState(Object obj) {
        RowColumnData record;
        if (obj instanceof RowColumnData) {
            record = (RowColumnData) obj;
        } else {
            record = null;
        }
        if (record == null) {
            record = new RowColumnData();
        }
        record.crossAlignment = new StateValueSnapshot(this.stateValue);
        return record;
    }
}
