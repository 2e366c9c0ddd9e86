/*
 * The state value (MutableState) under its short name. This is the class made, so one state
 * passes as MutableState, SnapshotState, MutableValue, MutableFlag and StateEntry alike.
 */
package unnamed;

public final class ok3 extends SnapshotState {
    public ok3(Object value, c85 policy) {
        super(value, policy);
    }
}
