/*
 * 3x3 matrices of colour conversion, stored column-major as float[9] (output i of a product with a
 * vector sums v[j] * m[3j + i]): their product, their inverse, and the von Kries adaptation that
 * takes colours seen under one white point to another through a cone-response matrix.
 */
package unnamed;

public final class ColorMatrices {
    private ColorMatrices() {
    }

    /** The product lhs * rhs. */
    public static float[] multiply(float[] lhs, float[] rhs) {
        float[] result = new float[9];
        for (int column = 0; column < 3; column++) {
            for (int row = 0; row < 3; row++) {
                float sum = 0.0f;
                for (int k = 0; k < 3; k++) {
                    sum += lhs[3 * k + row] * rhs[3 * column + k];
                }
                result[3 * column + row] = sum;
            }
        }
        return result;
    }

    /** The product m * v of a matrix and a vector of three. */
    private static float[] multiply3(float[] m, float[] v) {
        float[] result = new float[3];
        for (int row = 0; row < 3; row++) {
            result[row] = v[0] * m[row] + v[1] * m[3 + row] + v[2] * m[6 + row];
        }
        return result;
    }

    /** The inverse of m, by its adjugate over its determinant. */
    public static float[] invert(float[] m) {
        float a = m[0], b = m[3], c = m[6];
        float d = m[1], e = m[4], f = m[7];
        float g = m[2], h = m[5], i = m[8];
        float cofA = e * i - f * h;
        float cofB = f * g - d * i;
        float cofC = d * h - e * g;
        float determinant = a * cofA + b * cofB + c * cofC;
        float[] result = new float[9];
        // Row r, column c of the inverse sits at index 3c + r.
        result[0] = cofA / determinant;
        result[1] = cofB / determinant;
        result[2] = cofC / determinant;
        result[3] = (c * h - b * i) / determinant;
        result[4] = (a * i - c * g) / determinant;
        result[5] = (b * g - a * h) / determinant;
        result[6] = (b * f - c * e) / determinant;
        result[7] = (c * d - a * f) / determinant;
        result[8] = (a * e - b * d) / determinant;
        return result;
    }

    /**
     * The matrix that adapts XYZ colours from srcWhitePoint to dstWhitePoint (both XYZ): into cone
     * responses through coneMatrix, each response scaled by the ratio of the two whites' responses,
     * and back.
     */
    public static float[] adapt(float[] coneMatrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        float[] srcCone = multiply3(coneMatrix, srcWhitePoint);
        float[] dstCone = multiply3(coneMatrix, dstWhitePoint);
        float[] scale = new float[9];
        scale[0] = dstCone[0] / srcCone[0];
        scale[4] = dstCone[1] / srcCone[1];
        scale[8] = dstCone[2] / srcCone[2];
        return multiply(invert(coneMatrix), multiply(scale, coneMatrix));
    }
}
