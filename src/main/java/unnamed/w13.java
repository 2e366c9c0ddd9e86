/*
 * The two content colours of an item that can be active (selected) or not, packed as ColorValues
 * packs colours: a while active, d while not.
 */
package unnamed;

public final class w13 {
    public final long a;
    public final long d;

    public w13(long a, long d) {
        this.a = a;
        this.d = d;
    }
}
