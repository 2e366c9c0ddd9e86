/*
 * Immutable holder of one byte with type id 2, size 36 and NodeKt.byteConverter; instances are
 * equal exactly when their bytes match, getValue returns the byte boxed, and toString prints it
 * signed, so 0xFF shows as -1.
 */
package unnamed;

public final class ByteValue2 implements TypedValue, ByteProperty {
    public final byte value;

    public ByteValue2(byte value) {
        this.value = value;
    }

    @Override
    public int getTypeId() {
        return 2;
    }

    @Override
    public int getSize() {
        return 36;
    }

    @Override
    public ph1 getSerializer() {
        return NodeKt.byteConverter;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteValue2 && (byte) this.value == ((ByteValue2) other).value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
