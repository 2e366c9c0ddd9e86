/*
 * How an animated value moves from its start to its end over play time: the spec a RangeAnimation
 * is made with (a repeating animation's spec, for one).
 */
package unnamed;

public interface AnimationTarget {
}
