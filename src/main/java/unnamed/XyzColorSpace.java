/*
 * Color space with three components, the first ranging from 0 to 1 and the other two from -0.5 to
 * 0.5, converted through two fixed 3x3 matrices and their inverses. convert maps a color through
 * toXyzMatrix, a per-component TimeoutKt.clamp step and fromXyzMatrix before packing. pack and
 * getYComponent run the inverse path and cube the intermediate values. Matrices are read
 * column-major: output i sums v[j] * m[3j + i].
 */
package unnamed;

public final class XyzColorSpace extends BaseColorSpace {

    /**
     * Product of a fixed matrix and an adaptation matrix built from the default adaptation and two
     * reference triples.
     */
    public static final float[] toXyzMatrix = ColorMatrices.multiply(
            new float[]{
                    0.818933F, 0.032984544F, 0.0482003F, 0.36186674F, 0.9293119F,
                    0.26436627F, -0.12885971F, 0.03614564F, 0.6338517F
            },
            ColorMatrices.adapt(
                    WhitePointAdaptation.DEFAULT.matrix,
                    new float[]{
                            0.964212F, 1.0F, 0.8251883F
                    },
                    new float[]{
                            0.95042855F, 1.0F, 1.0889004F
                    }
            )
    );

    public static final float[] fromXyzMatrix = new float[]{
            0.21045426F, 1.9779985F, 0.025904037F, 0.7936178F, -2.4285922F, 0.78277177F,
            -0.004072047F, 0.4505937F, -0.80867577F
    };

    /**
     * Must stay after toXyzMatrix in the source: static fields initialise in text order, so an
     * earlier position would try to invert a null array.
     */
    public final static float[] toXyzInverse = ColorMatrices.invert(toXyzMatrix);

    public final static float[] fromXyzInverse = ColorMatrices.invert(fromXyzMatrix);


    @Override
    public final float getMaxValue(int component) {
        if (component == 0) {
            return 1.0f;
        } else {
            return 0.5f;
        }

    }

    @Override
    public final float getMinValue(int component) {
        if (component == 0) {
            return 0.0f;
        } else {
            return -0.5f;
        }

    }

    @Override
    public final long convert(float a, float b, float c, float d, BaseColorSpace colorSpace) {
        float r = (a * toXyzMatrix[0] + b * toXyzMatrix[3] + c * toXyzMatrix[6]);
        float g = (a * toXyzMatrix[1] + b * toXyzMatrix[4] + c * toXyzMatrix[7]);
        float b2 = (a * toXyzMatrix[2] + b * toXyzMatrix[5] + c * toXyzMatrix[8]);

        float r2 = TimeoutKt.clamp(r);
        float g2 = TimeoutKt.clamp(g);
        float b3 = TimeoutKt.clamp(b2);

        float r3 = (r2 * fromXyzMatrix[0] + g2 * fromXyzMatrix[3] + b3 * fromXyzMatrix[6]);
        float g3 = (r2 * fromXyzMatrix[1] + g2 * fromXyzMatrix[4] + b3 * fromXyzMatrix[7]);
        float b4 = (r2 * fromXyzMatrix[2] + g2 * fromXyzMatrix[5] + b3 * fromXyzMatrix[8]);

        // The fourth input d goes to ColorPacker.pack unchanged, together with the target
        // colorSpace.
        return ColorPacker.pack(r3, g3, b4, d, colorSpace);
    }

    @Override
    public final long pack(float f, float f2, float f3) {
        // Inputs are clamped to the ranges reported by getMinValue and getMaxValue; e.g. (1.2,
        // -0.7, 0.3) becomes (1.0, -0.5, 0.3).
        if (f < 0.0f) {
            f = 0.0f;
        }

        if (f > 1.0f) {
            f = 1.0f;
        }

        if (f2 < -0.5f) {
            f2 = -0.5f;
        }

        if (f2 > 0.5f) {
            f2 = 0.5f;
        }

        if (f3 < -0.5f) {
            f3 = -0.5f;
        }

        if (f3 > 0.5f) {
            f3 = 0.5f;
        }

        float r = (f * fromXyzInverse[0] + f2 * fromXyzInverse[3] + f3 * fromXyzInverse[6]);
        float g = (f * fromXyzInverse[1] + f2 * fromXyzInverse[4] + f3 * fromXyzInverse[7]);
        float b = (f * fromXyzInverse[2] + f2 * fromXyzInverse[5] + f3 * fromXyzInverse[8]);

        // Cubing keeps the sign, so a negative intermediate stays negative, and 0.5 becomes 0.125.
        float r2 = r * r * r;
        float g2 = g * g * g;
        float b2 = b * b * b;

        float x = (r2 * toXyzInverse[0] + g2 * toXyzInverse[3] + b2 * toXyzInverse[6]);
        float y = (r2 * toXyzInverse[1] + g2 * toXyzInverse[4] + b2 * toXyzInverse[7]);

        // Only the first two outputs are kept: x's raw float bits fill the upper 32 bits and y's
        // the lower 32, and the mask stops y's sign extension from overwriting x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (0xffffffffL & Float.floatToRawIntBits(y));
    }

    @Override
    public final float getYComponent(float f, float f2, float f3) {
        if (f < 0.0f) {
            f = 0.0f;
        }

        if (f > 1.0f) {
            f = 1.0f;
        }

        if (f2 < -0.5f) {
            f2 = -0.5f;
        }

        if (f2 > 0.5f) {
            f2 = 0.5f;
        }

        if (f3 < -0.5f) {
            f3 = -0.5f;
        }

        if (f3 > 0.5f) {
            f3 = 0.5f;
        }

        float r = (f * fromXyzInverse[0] + f2 * fromXyzInverse[3] + f3 * fromXyzInverse[6]);
        float g = (f * fromXyzInverse[1] + f2 * fromXyzInverse[4] + f3 * fromXyzInverse[7]);
        float b = (f * fromXyzInverse[2] + f2 * fromXyzInverse[5] + f3 * fromXyzInverse[8]);

        float r2 = r * r * r;
        float g2 = g * g * g;
        float b2 = b * b * b;

        // Same steps as pack, but returns the third output, which pack drops.
        return (r2 * toXyzInverse[2] + g2 * toXyzInverse[5] + b2 * toXyzInverse[8]);
    }



    public XyzColorSpace(long id, int kind, String name) {
        super(id, kind, name);
    }
}
