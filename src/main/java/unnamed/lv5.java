/*
 * An array of unsigned longs of the renamed Kotlin stdlib copy (ULongArray): k holds the values
 * as their signed long bits. LongArraySerializer reads and writes it.
 */
package unnamed;

public final class lv5 {
    public final long[] k;

    public lv5(long[] storage) {
        this.k = storage;
    }
}
