/*
 * A single mutable slot: value is read and replaced in place.
 */
package unnamed;

public final class ValueRef {
    public Object value;

    public ValueRef(Object value) {
        this.value = value;
    }
}
