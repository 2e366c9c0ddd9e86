/*
 * A stored value's state as its readers see it, with the version it was read at: a Success holds
 * the value. DispatchLambda (kind 2) asks whether a state is a Success no newer than another.
 */
package unnamed;

public abstract class DataResult {
    public final int version;

    protected DataResult(int version) {
        this.version = version;
    }
}
