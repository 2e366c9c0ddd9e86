/*
 * A cone-response matrix (column-major 3x3) used to adapt colours between white points.
 * DEFAULT is the Bradford transform.
 */
package unnamed;

public final class WhitePointAdaptation {
    public static final WhitePointAdaptation DEFAULT = new WhitePointAdaptation(new float[]{
            0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f
    });

    public final float[] matrix;

    public WhitePointAdaptation(float[] matrix) {
        this.matrix = matrix;
    }
}
