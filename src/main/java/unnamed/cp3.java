/*
 * The copy's name for a measured layout waiting to be placed: Placeable is the one made (through
 * PlacedItem). k and l are its width and height as its parent works with them, the same values as
 * PlacedItem's width and height.
 */
package unnamed;

public abstract class cp3 {
    public int k;
    public int l;
}
