/*
 * The copy's remeasurement handle: k asks for a new measure of the node that holds what changed,
 * even when none of its inputs did. LayoutNode is one.
 */
package unnamed;

public interface qj2 {
    void k();
}
