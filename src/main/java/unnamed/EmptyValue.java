/*
 * The value tree node that holds nothing.
 */
package unnamed;

public final class EmptyValue implements ElementValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
