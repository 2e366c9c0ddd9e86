/*
 * Step of a data class's hashCode for a long field: adds the long's hash (its two halves xor-ed)
 * to the running value and multiplies by the factor.
 */
package unnamed;

public final class LongHashing {
    private LongHashing() {
    }

    public static int mixLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }
}
