/*
 * The reading end of a channel over a closeable source: b is the source, c the closed mark (null
 * while open). SwitchingFunction case 17 is its cancel handler: the first cancellation records its
 * cause in c and closes b.
 */
package unnamed;

public final class rz3 {
    public final o74 b;
    public a80 c;

    public rz3(o74 source) {
        this.b = source;
    }
}
