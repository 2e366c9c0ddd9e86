/*
 * A measured item with the size its parent works with; Placeable is the full form that can be
 * placed.
 */
package unnamed;

public abstract class PlacedItem {
    public int width;
    public int height;
}
