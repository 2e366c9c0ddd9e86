/*
 * A rectangle that pointer positions are tested against: b tells whether a position (two packed
 * floats, see SizeValues) lies inside it, edges included; e whether a change at a position is
 * taken in a pass: on the Main pass (where handlers consume), when it lies inside.
 */
package unnamed;

public final class n53 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public n53(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean b(long position) {
        float x = SizeValues.first(position);
        float y = SizeValues.second(position);
        return x >= this.left && x <= this.right && y >= this.top && y <= this.bottom;
    }

    public boolean e(long position, PointerEventPass pass) {
        return pass == PointerEventPass.Main && b(position);
    }
}
