/*
 * The copy's name for a measured layout waiting to be placed: Placeable is the one made (through
 * PlacedItem). k and l are its width and height as its parent works with them, the same values as
 * PlacedItem's width and height. o is the packed offset from where its parent puts it to where its
 * measured content sits (the centring Placeable works out); m0 places it with that offset already
 * added to the position.
 */
package unnamed;

public abstract class cp3 {
    public int k;
    public int l;
    public long o;

    public abstract void m0(long position, float zIndex, mh1 layerBlock);
}
