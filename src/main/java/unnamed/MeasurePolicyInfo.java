/*
 * A subcompose measure policy's mode: when it differs from the one the slots were composed under,
 * the slots compose again (SwitchingLambda kind 19).
 */
package unnamed;

public final class MeasurePolicyInfo {
    public final int mode;

    public MeasurePolicyInfo(int mode) {
        this.mode = mode;
    }
}
