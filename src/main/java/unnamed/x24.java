/*
 * A rectangle in floats: a left, b top, c right, d bottom. e is the empty rectangle at the origin.
 * j moves it by an offset (x in the high 32 bits, y in the low 32 bits, each a float's bits).
 */
package unnamed;

public final class x24 {
    public static final x24 e = new x24(0.0f, 0.0f, 0.0f, 0.0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public x24(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public x24 j(long offset) {
        float x = Float.intBitsToFloat((int) (offset >>> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new x24(a + x, b + y, c + x, d + y);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof x24)) {
            return false;
        }
        x24 o = (x24) other;
        return Float.compare(o.a, a) == 0 && Float.compare(o.b, b) == 0 && Float.compare(o.c, c) == 0 && Float.compare(o.d, d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
