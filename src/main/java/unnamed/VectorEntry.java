/*
 * One keyframe in vector form: the animation vector at its time and the easing after it.
 */
package unnamed;

public final class VectorEntry {
    public final VectorValue value;
    public final Object extra;

    public VectorEntry(VectorValue value, Object extra) {
        this.value = value;
        this.extra = extra;
    }
}
