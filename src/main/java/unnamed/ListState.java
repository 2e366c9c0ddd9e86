/*
 * The scroll state of a list: where its content is scrolled to (position, in pixels).
 */
package unnamed;

public final class ListState {
    public final ScrollPosition position = new ScrollPosition(0);
}
