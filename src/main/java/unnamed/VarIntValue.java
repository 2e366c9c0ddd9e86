/*
 * Wraps one int as an r76 value, with equality, hash and text all taken from that int.
 */
package unnamed;

public final class VarIntValue implements r76 {
    public final int value;

    public VarIntValue(int value) {
        this.value = value;
    }

    private int computeLength(int value) {
        int length = 0;
        int quotient = value;
        while (true) {
            // Integer division counts base-128 digits. 0 gives length 1; 200 gives 1 and then 0,
            // for length 2. A negative value divides to 0 at once, so it also gives 1.
            quotient = quotient / 0x80;
            length += 1;
            if (quotient <= 0) {
                break;
            }
        }
        return length + 1; // one byte per 7-bit group, plus one
    }

    @Override
    public int a() {
        return this.computeLength(value);
    }

    @Override
    public int b() {
        return 11;
    }

    @Override
    public ph1 c() {
        // Returns a new td5 on each call, built from the same int.
        return new td5(this.value);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof VarIntValue) {
            int otherValue = ((VarIntValue) other).value;
            return this.value == otherValue;
        }
        return false;
    }

    @Override
    public Object getValue() {
        return Integer.valueOf(this.value);
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
