package unnamed;

/**
 * When a state is applied, a given StateRecord is reused if one is passed, and a new one is made
 * for any other input. The record's value then gets a fresh snapshot of stateValue.
 */
public final class StateCopyHelper extends ModifierNode implements StateApplier {
    public StateSnapshot stateValue;

    @Override
    public final Object applyState(Object obj) {
        StateRecord record;
        if (obj instanceof StateRecord) {
            record = (StateRecord) obj;
        } else {
            record = null;
        }
        if (record == null) {
            record = new StateRecord();
        }
        record.value = new StateValueSnapshot(this.stateValue);
        return record;
    }
}
