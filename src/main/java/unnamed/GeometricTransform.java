/*
 * A text's geometric transform (Compose's TextGeometricTransform): horizontal scale and skew.
 */
package unnamed;

public final class GeometricTransform {
    public final float scaleX;
    public final float skewX;

    public GeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
