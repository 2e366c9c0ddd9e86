/*
 * What a drag moves while it runs: a takes each movement along the drag's axis, in pixels.
 */
package unnamed;

public interface DragScope {
    void a(float pixels);
}
