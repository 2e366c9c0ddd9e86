/*
 * Immutable boolean wrapper that reports a fixed type id, size and type info, with equality,
 * hashing and text all derived from the flag.
 */
package unnamed;

public final class BooleanValue2
implements TypedValue, FlagProperty {

    public final boolean value;

    public BooleanValue2(boolean value) {
        this.value = value;
    }

    @Override
    public final int getTypeId() {
        return 2;
    }

    @Override
    public final int getTypeSize() {
        return 41;
    }

    @Override
    public final ValueCallback getTypeInfo() {
        return NodeKt.booleanInfo;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another BooleanValue2 holding the same flag; a plain Boolean with the same
        // value is not equal.
        if (other instanceof BooleanValue2) {
            boolean value = ((BooleanValue2) other).value;
            if (this.value == value) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because it hashes only the flag.
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
