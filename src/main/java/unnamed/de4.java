/*
 * Scrolling along one axis: offsets come in as two packed floats (see SizeValues) and only the
 * axis part moves the content. k is the scroll step (given a float delta it scrolls and returns
 * the part it consumed), j the source of the scroll it was last given (1 for the user's input).
 * With reverse set, a delta moves the content the other way. e packs a delta as an offset on the
 * axis, g reads the axis part of an offset, h turns a delta for reverse, and c scrolls by an
 * offset and returns the offset consumed. A scroll running through this logic sets k to its own
 * step (CoroutineTask case 11); l is the scope such a scroll's block runs in.
 */
package unnamed;

public final class de4 {
    public final boolean vertical;
    public final boolean reverse;
    public mh1 k;
    public int j = 1;
    public final be4 l = new be4(this);

    public de4(boolean vertical, boolean reverse, mh1 k) {
        this.vertical = vertical;
        this.reverse = reverse;
        this.k = k;
    }

    public long e(float delta) {
        return this.vertical ? SizeValues.pack(0.0f, delta) : SizeValues.pack(delta, 0.0f);
    }

    public float g(long offset) {
        return this.vertical ? SizeValues.second(offset) : SizeValues.first(offset);
    }

    public float h(float delta) {
        return this.reverse ? -delta : delta;
    }

    /** Scrolls by the axis part of available through step and returns what it consumed. */
    public long c(mh1 step, long available, int source) {
        this.j = source;
        float delta = h(g(available));
        float consumed = ((Number) step.G(Float.valueOf(delta))).floatValue();
        return e(h(consumed));
    }

    /** offset turned around when this axis is reversed. */
    public long reverseOffset(long offset) {
        return this.reverse ? SizeValues.pack(-SizeValues.first(offset), -SizeValues.second(offset)) : offset;
    }
}
