/*
 * The outline of a shape at one size: a rectangle from (left, top) to (right, bottom) in pixels
 * with corners rounded by cornerRadius pixels (0 for square corners).
 */
package unnamed;

public final class ShapeOutline {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float cornerRadius;

    public ShapeOutline(float left, float top, float right, float bottom, float cornerRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.cornerRadius = cornerRadius;
    }
}
