/*
 * Holds one byte as an immutable value whose equality, hash and text form depend on that byte
 * alone, and which reports a fixed size of 2, an arity of 1 and the shared byte converter.
 */
package unnamed;

public final class ByteValue implements ValueDescriptor,
        TypedValue {

    public final byte value;

    @Override
    public int getEncodedSize() {
        return 2;
    }

    @Override
    public int getArity() {
        return 1;
    }

    @Override
    public SuspendFunction getConverter() {
        return NodeKt.byteConverter;
    }


    public ByteValue(byte value) {

        this.value = value;
    }



    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ByteValue)) {
            return false;
        }

        return this.value == ((ByteValue) obj).value;
    }

    @Override
    public int hashCode() {
        return Byte.valueOf(value).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public Object getValue() {
        // Boxes on each call; Byte.valueOf returns cached instances for every byte value.
        return Byte.valueOf(value);
    }


}
