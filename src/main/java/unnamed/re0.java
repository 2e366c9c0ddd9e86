/*
 * A value DefaultValueProvider index 9 makes afresh on every call, so no two callers share one.
 */
package unnamed;

public final class re0 {
    public re0() {
    }
}
