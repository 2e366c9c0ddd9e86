/*
 * What a TreeNode measures with: its measure policy (a MeasurePolicyInfo).
 */
package unnamed;

public final class MeasurerHandle {
    public final Object policy;

    public MeasurerHandle(Object policy) {
        this.policy = policy;
    }
}
