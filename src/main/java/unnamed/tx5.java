/*
 * The animation state of a bring-into-view scroll: e is the distance still to scroll, which the
 * node updates as the content it brings into view moves.
 */
package unnamed;

public final class tx5 {
    public float e;
}
