/*
 * Velocity helpers of the copy, on velocities packed as two floats (see SizeValues): f scales both
 * parts by a factor, b reads the x part and c the y part.
 */
package unnamed;

public final class p06 {
    private p06() {
    }

    public static long f(long velocity, float factor) {
        return SizeValues.pack(SizeValues.first(velocity) * factor, SizeValues.second(velocity) * factor);
    }

    public static float b(long velocity) {
        return SizeValues.first(velocity);
    }

    public static float c(long velocity) {
        return SizeValues.second(velocity);
    }
}
