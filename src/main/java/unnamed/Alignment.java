/*
 * Where an item of one size goes inside a larger space. Sizes and the returned offset are packed
 * ints (x or width in the high 32 bits, y or height in the low 32). The third argument is the
 * scope of the layout doing the aligning; when it knows its layout direction, start/end
 * alignments follow it.
 */
package unnamed;

public interface Alignment {
    /** The alignment used when none is given: top start. */
    Alignment DEFAULT = Alignments.topStart;

    long align(long size, long space, Density density);

    static long packInts(int first, int second) {
        return (((long) first) << 32) | (second & 0xFFFFFFFFL);
    }

    static int firstInt(long packed) {
        return (int) (packed >> 32);
    }

    static int secondInt(long packed) {
        return (int) packed;
    }
}
