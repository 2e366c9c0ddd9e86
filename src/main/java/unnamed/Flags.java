/*
 * A set of flag bits kept as an int (Defaults2 makes the empty set, 0).
 */
package unnamed;

public final class Flags {
    public final int bits;

    public Flags(int bits) {
        this.bits = bits;
    }
}
