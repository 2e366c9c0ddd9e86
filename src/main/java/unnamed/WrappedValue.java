/*
 * A value tree node that wraps exactly one other node.
 */
package unnamed;

public final class WrappedValue implements ElementValue {
    public final Event value;

    public WrappedValue(Event value) {
        this.value = value;
    }
}
