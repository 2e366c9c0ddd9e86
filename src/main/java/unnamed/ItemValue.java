/*
 * A leaf of a value tree holding one item.
 */
package unnamed;

public final class ItemValue implements ElementValue {
    public final Object value;

    public ItemValue(Object value) {
        this.value = value;
    }
}
