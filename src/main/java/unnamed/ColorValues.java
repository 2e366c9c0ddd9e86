/*
 * Colours packed in a long. An sRGB colour keeps its ARGB int in the high 32 bits and 0 in the low
 * six bits (the colour-space id). Other colour spaces keep red, green and blue as half floats in
 * bits 48-63, 32-47 and 16-31, alpha as 10 bits in 6-15 and the colour-space id in 0-5; they are
 * drawn by clamping their components into sRGB. UNSPECIFIED (16) is "no colour given".
 */
package unnamed;

public final class ColorValues {
    public static final long UNSPECIFIED = 16L;
    /** Opaque black, the colour text and content take when nothing else is given. */
    public static final long DEFAULT = pack(0xFF000000);
    public static final long DEFAULT_FILL = pack(0xFF000000);

    private ColorValues() {
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    /** Packs an sRGB ARGB int. */
    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    public static long fromRgba(float red, float green, float blue, float alpha) {
        int argb = (clampByte(alpha) << 24) | (clampByte(red) << 16) | (clampByte(green) << 8) | clampByte(blue);
        return pack(argb);
    }

    private static int clampByte(float component) {
        return Math.max(0, Math.min(255, Math.round(component * 255.0f)));
    }

    private static float halfToFloat(int half) {
        int sign = (half >>> 15) & 1;
        int exponent = (half >>> 10) & 0x1F;
        int mantissa = half & 0x3FF;
        float value;
        if (exponent == 0) {
            value = mantissa / 1024.0f * (float) Math.pow(2, -14);
        } else if (exponent == 31) {
            value = mantissa == 0 ? Float.POSITIVE_INFINITY : Float.NaN;
        } else {
            value = (1 + mantissa / 1024.0f) * (float) Math.pow(2, exponent - 15);
        }
        return sign == 1 ? -value : value;
    }

    public static float alpha(long color) {
        if ((color & 0x3F) == 0) {
            return ((color >>> 56) & 0xFF) / 255.0f;
        }
        return ((color >>> 6) & 0x3FF) / 1023.0f;
    }

    /** The colour as an Android ARGB int. */
    public static int toArgb(long color) {
        if ((color & 0x3F) == 0) {
            return (int) (color >>> 32);
        }
        float red = halfToFloat((int) ((color >>> 48) & 0xFFFF));
        float green = halfToFloat((int) ((color >>> 32) & 0xFFFF));
        float blue = halfToFloat((int) ((color >>> 16) & 0xFFFF));
        return (clampByte(alpha(color)) << 24) | (clampByte(red) << 16) | (clampByte(green) << 8) | clampByte(blue);
    }

    /** The same colour with its alpha replaced. */
    public static long withAlpha(long color, float alpha) {
        int argb = toArgb(color);
        return pack((clampByte(alpha) << 24) | (argb & 0x00FFFFFF));
    }
}
