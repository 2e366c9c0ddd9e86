/*
 * An offset packed as two floats (see SizeValues), held in a: the boxed form of the packed value.
 * g prints one as Offset(x, y), or Offset.Unspecified when both are NaN; f scales both
 * coordinates by a factor. It is a PackedOffset (a is its packed value).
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

    public static long f(long offset, float factor) {
        return SizeValues.pack(SizeValues.first(offset) * factor, SizeValues.second(offset) * factor);
    }
}
