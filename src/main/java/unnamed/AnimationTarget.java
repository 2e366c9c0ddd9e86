/*
 * How an animated value moves from its start to its end over play time: the spec a RangeAnimation
 * is made with (a repeating animation's spec, for one). fractionAt gives how far along the way the
 * value is after a play time (0 at the start, 1 at the end; a repeating spec goes round again) and
 * isFinishedAt whether the animation is over by then (never, for a repeating one).
 */
package unnamed;

public interface AnimationTarget {
    float fractionAt(long playTimeNanos);

    boolean isFinishedAt(long playTimeNanos);
}
