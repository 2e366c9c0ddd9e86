/*
 * How a fling scrolls: delta scrolls the given scroll by delta pixels and gives back how much of it
 * was consumed.
 */
package unnamed;

public interface Scroller {
    float delta(Decelerator scroll, float delta);
}
