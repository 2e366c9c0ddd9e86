/*
 * A value tree node standing for another node it refers to.
 */
package unnamed;

public final class ReferenceValue implements ElementValue {
    public final Event value;

    public ReferenceValue(Event value) {
        this.value = value;
    }
}
