/*
 * An offset packed as two floats (see SizeValues), held in a: the boxed form of the packed value.
 * g prints one as Offset(x, y), or Offset.Unspecified when both are NaN; f scales both
 * coordinates by a factor, e adds two offsets and d subtracts the second from the first, c is the
 * distance from the origin. It is a PackedOffset (a is its packed value).
 */
package unnamed;

public final class yd3 extends PackedOffset {
    public final long a;

    public yd3(long a) {
        super(a);
        this.a = a;
    }

    public static String g(long offset) {
        if (offset == SizeValues.UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return "Offset(" + SizeValues.first(offset) + ", " + SizeValues.second(offset) + ")";
    }

    public static float c(long offset) {
        float x = SizeValues.first(offset);
        float y = SizeValues.second(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static long d(long first, long second) {
        return SizeValues.pack(SizeValues.first(first) - SizeValues.first(second), SizeValues.second(first) - SizeValues.second(second));
    }

    public static long e(long first, long second) {
        return SizeValues.pack(SizeValues.first(first) + SizeValues.first(second), SizeValues.second(first) + SizeValues.second(second));
    }

    public static long f(long offset, float factor) {
        return SizeValues.pack(SizeValues.first(offset) * factor, SizeValues.second(offset) * factor);
    }
}
