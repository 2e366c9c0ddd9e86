/*
 * The state value (MutableState) under the name some callers construct it by, with its policy.
 */
package unnamed;

public class SnapshotState extends MutableState {
    public SnapshotState(Object value, c85 policy) {
        super(value, policy);
    }
}
