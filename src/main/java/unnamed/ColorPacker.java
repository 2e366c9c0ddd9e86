/*
 * Packs a colour's components and alpha into a long the way ColorValues reads it: in sRGB (id 0) as
 * an ARGB int in the high 32 bits; in any other colour space red, green and blue as half floats in
 * bits 48-63, 32-47 and 16-31, alpha as 10 bits in 6-15 and the colour space's id in 0-5.
 */
package unnamed;

public final class ColorPacker {
    private ColorPacker() {
    }

    public static long pack(float red, float green, float blue, float alpha, BaseColorSpace colorSpace) {
        if (colorSpace.id == 0L) {
            return ColorValues.fromRgba(red, green, blue, alpha);
        }
        long alphaBits = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 1023.0f);
        return ((long) toHalf(red) << 48)
                | ((long) toHalf(green) << 32)
                | ((long) toHalf(blue) << 16)
                | (alphaBits << 6)
                | (colorSpace.id & 0x3FL);
    }

    /** The IEEE half float nearest value (ties to even), as 16 bits. */
    static int toHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = (bits >>> 16) & 0x8000;
        int exponent = (bits >>> 23) & 0xFF;
        int mantissa = bits & 0x7FFFFF;
        if (exponent == 0xFF) {
            // Infinity stays infinity; NaN keeps a mantissa bit.
            return sign | 0x7C00 | (mantissa != 0 ? 0x200 : 0);
        }
        int halfExponent = exponent - 127 + 15;
        if (halfExponent >= 0x1F) {
            return sign | 0x7C00;
        }
        if (halfExponent <= 0) {
            if (halfExponent < -10) {
                return sign;
            }
            // A subnormal half: the implicit leading one joins the mantissa before the shift.
            int full = mantissa | 0x800000;
            int shift = 14 - halfExponent;
            int half = full >> shift;
            int remainder = full & ((1 << shift) - 1);
            int halfway = 1 << (shift - 1);
            if (remainder > halfway || (remainder == halfway && (half & 1) != 0)) {
                half++;
            }
            return sign | half;
        }
        int half = (halfExponent << 10) | (mantissa >> 13);
        int remainder = mantissa & 0x1FFF;
        // Rounding up may carry into the exponent, which still gives the right half (or infinity).
        if (remainder > 0x1000 || (remainder == 0x1000 && (half & 1) != 0)) {
            half++;
        }
        return sign | half;
    }
}
