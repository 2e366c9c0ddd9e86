/*
 * How shapes and text are drawn: filled, or stroked with a width. applyTo sets that on a paint.
 */
package unnamed;

public abstract class a11 {
    public abstract void applyTo(android.graphics.Paint paint);
}
