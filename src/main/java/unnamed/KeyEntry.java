/*
 * One keyframe of a keyframes animation: the value at its time (source) and the easing (a
 * function of the fraction, Float to Float) from it to the next.
 */
package unnamed;

public final class KeyEntry {
    public final Object source;
    public final Object extra;

    public KeyEntry(Object source, Object extra) {
        this.source = source;
        this.extra = extra;
    }
}
