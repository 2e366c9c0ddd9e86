/*
 * A measured item with the size its parent works with; Placeable is the full form that can be
 * placed. As a cp3 it carries the same width and height as k and l.
 */
package unnamed;

public abstract class PlacedItem extends cp3 {
    public int width;
    public int height;
}
