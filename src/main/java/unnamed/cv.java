/*
 * How far to scroll to bring a child into view along one axis: a takes the child's leading edge
 * (offset) and size in the viewport and the viewport's size, and gives the distance to scroll. A
 * child already wholly inside, or one larger than the viewport that covers it, needs none;
 * otherwise the nearer edge is lined up: the leading edge with the viewport's start, or the
 * trailing edge with its end. DEFAULT is this rule, used where no other is given.
 */
package unnamed;

public class cv {
    public static final cv DEFAULT = new cv();

    public float a(float offset, float size, float containerSize) {
        float leading = offset;
        float trailing = offset + size;
        if (leading >= 0.0f && trailing <= containerSize) {
            return 0.0f;
        }
        if (leading < 0.0f && trailing > containerSize) {
            return 0.0f;
        }
        if (Math.abs(leading) < Math.abs(trailing - containerSize)) {
            return leading;
        }
        return trailing - containerSize;
    }
}
