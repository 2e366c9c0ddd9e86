/*
 * The scroll a fling drives: step scrolls by delta pixels and gives back how much of it the
 * content took (less at an edge).
 */
package unnamed;

public interface Decelerator {
    float step(float delta);
}
